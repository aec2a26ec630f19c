/*
 * Holds four premium amounts (yearly, half-yearly, quarterly and monthly) as doubles and carries
 * them across Android Parcels. writeToParcel writes the four values in that order and the Parcel
 * constructor reads them back in the same order. That shared order is the only thing that pairs
 * each number with its field.
 */
package app.asian.agentmodule.calculator.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CalcOffResponse implements Parcelable {

    public double yearly;
    public double halfyearly;
    public double quarterly;
    public double monthly;


    public static final Creator<CalcOffResponse> CREATOR = new Creator<CalcOffResponse>() {


        public CalcOffResponse createFromParcel(Parcel source) {
            return new CalcOffResponse(source);
        }


        public CalcOffResponse[] newArray(int size) {
            return new CalcOffResponse[size];
        }

    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeDouble(this.yearly);
        dest.writeDouble(this.halfyearly);
        dest.writeDouble(this.quarterly);
        dest.writeDouble(this.monthly);

    }

    /**
     * Leaves all four amounts at 0.0 until a caller sets them.
     */
    public CalcOffResponse() {

    }

    public CalcOffResponse(Parcel in) {
        this.yearly = in.readDouble();
        this.halfyearly = in.readDouble();
        this.quarterly = in.readDouble();
        this.monthly = in.readDouble();

    }
}
