/*
 * Holds a titled group of products with an int image value; the no-argument constructor starts
 * with an empty list, while the full constructor stores the given list itself rather than a copy.
 */
package app.asian.agentmodule.insurance_plan.model;

import java.util.ArrayList;
import java.util.List;

public class MainProduct {


    public String title;

    public int image;

    public List<Product> productList = new ArrayList<>();

    public MainProduct() {
    }

    public MainProduct(String title, int image, List<Product> productList) {
        this.title = title;
        this.image = image;
        this.productList = productList;
    }
}
