package app.asian.agentmodule.media_center.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Element type of the news description response: the description in English and in Nepali.
 */
public class NewsDescription {
    @SerializedName("description")
    @Expose
    public String description;
    @SerializedName("description_np")
    @Expose
    public String descriptionNp;
}
