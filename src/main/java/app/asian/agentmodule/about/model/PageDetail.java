/*
 * Gson model for the string list under the JSON key name, which defaults to an empty list.
 */
package app.asian.agentmodule.about.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PageDetail {
    @SerializedName("name")
    @Expose
    public List<String> name = new ArrayList<>();
}
