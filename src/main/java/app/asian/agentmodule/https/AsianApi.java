/*
 * Declares the Retrofit GET endpoints, resolved against the base URL set in ServiceGenerators.
 * Most return the raw ResponseBody for the caller to parse, while two let the Gson converter map
 * JSON arrays into model lists.
 */
package app.asian.agentmodule.https;

import app.asian.agentmodule.media_center.model.NewsDescription;
import app.asian.agentmodule.model.Products;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface AsianApi {

    @GET("aboutus")
    Call<ResponseBody> getAboutus();

    @GET("network/branch")
    Call<ResponseBody> getBranchesString();

    /**
     * The argument replaces {branch_id}, so "7" requests network/branch/7.
     */
    @GET("network/branch/{branch_id}")
    Call<ResponseBody> getsubBranchesString(@Path("branch_id") String branch_id);


    @GET("bod")
    Call<ResponseBody> getbod();


    @GET("management")
    Call<ResponseBody> getManagement();

    /**
     * Same path as getProductsString, but this one parses the body into a list of Products.
     */
    @GET("cms/page/{id}")
    Call<List<Products>> getJsonProducts(@Path("id") String id);

    @GET("cms/page/{id}")
    Call<ResponseBody> getProductsString(@Path("id") String id );


    @GET("news/{id}")
    Call<List<NewsDescription>> getNewsDesc(@Path("id") String id);


}
