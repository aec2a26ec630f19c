/*
 * A news item read from JSON through Gson's SerializedName keys and passed between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor handle the six string
 * fields in the same order.
 */
package app.asian.agentmodule.media_center.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class News implements Parcelable {

    @SerializedName("cat_name")
    @Expose
    public String catName;
    @SerializedName("cat_name_nep")
    @Expose
    public String catNameNep;
    @SerializedName("news_id")
    @Expose
    public String newsId;
    @SerializedName("news_date")
    @Expose
    public String newsDate;
    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("title_np")
    @Expose
    public String titleNp;

    public News() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor, or the fields
        // land in the wrong slots; null strings pass through as null.
        dest.writeString(catName);
        dest.writeString(catNameNep);
        dest.writeString(newsId);
        dest.writeString(newsDate);
        dest.writeString(title);
        dest.writeString(titleNp);
    }

    public News(Parcel in) {
        catName = in.readString();
        catNameNep = in.readString();
        newsId = in.readString();
        newsDate = in.readString();
        title = in.readString();
        titleNp = in.readString();

    }

    /**
     * CREATOR is the static field Android looks up to rebuild News objects and arrays from a
     * Parcel.
     */
    public static final Parcelable.Creator<News> CREATOR = new Parcelable.Creator<News>() {
        public News createFromParcel(Parcel source) {
            return new News(source);
        }

        public News[] newArray(int size) {
            return new News[size];
        }
    };
}
