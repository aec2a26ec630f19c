/*
 * Gson maps each JSON key named in @SerializedName onto its field, and a key absent from the JSON
 * leaves its field null. title and image are public, while the English and Nepali detail texts are
 * read only through their getters.
 */
package app.asian.agentmodule.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A CMS page (cms/page/{id}): its title, image file name and details in English and Nepali.
 */
public class Products {
    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("image")
    @Expose
    public String image;
    @SerializedName("page_details")
    @Expose
    private String pageDetails;
    @SerializedName("page_details_np")
    @Expose
    private String pageDetailsNp;

    public String getPageDetails() {
        return pageDetails;
    }

    public String getPageDetailsNp() {
        return pageDetailsNp;
    }
}
