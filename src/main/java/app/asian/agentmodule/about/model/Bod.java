/*
 * Gson model for two lists read from the JSON keys page_details and page_details_np. If a key is
 * absent, its list stays empty rather than null.
 */
package app.asian.agentmodule.about.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Bod {
    @SerializedName("page_details")
    @Expose
    public List<PageDetail> pageDetails = new ArrayList<>();
    @SerializedName("page_details_np")
    @Expose
    public List<PageDetailsNp> pageDetailsNp = new ArrayList<>();
}
