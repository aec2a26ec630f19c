// Stand-in for the company's public-information server (port 1020), which cannot be had here: it
// answers the app's GET calls under /api/ (about us, branches, CMS pages, news, products) from
// public-data.json, in the JSON shapes the app parses.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public final class PublicApi implements HttpHandler {

    private final JsonObject data;

    public PublicApi(Path dataFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            data = new Gson().fromJson(reader, JsonObject.class);
        }
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        boolean get = "GET".equals(exchange.getRequestMethod());
        JsonElement answer = get ? answer(exchange.getRequestURI().getPath().substring("/api/".length()).split("/")) : null;
        int status = answer != null ? 200 : get ? 404 : 405;
        byte[] body = (answer != null ? answer.toString() : "{\"message\":\"" + (get ? "Not found" : "Method not allowed") + "\"}")
                .getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The answer to GET /api/ followed by path, or null for 404. */
    private JsonElement answer(String[] path) {
        String call = path.length > 0 ? path[0] : "";
        if (path.length == 1 && call.equals("aboutus")) return data.get("aboutus");
        if (call.equals("network") && path.length >= 2 && path.length <= 3 && path[1].equals("branch")) {
            return path.length == 2 ? branches() : subBranches(path[2]);
        }
        if (path.length == 3 && call.equals("cms") && path[1].equals("page")) {
            // One-element list of the page, empty for an unknown page.
            JsonArray pages = new JsonArray();
            JsonElement page = data.getAsJsonObject("cms_pages").get(path[2]);
            if (page != null) pages.add(page);
            return pages;
        }
        if (path.length == 2 && call.equals("news")) {
            JsonObject item = find(data.getAsJsonArray("news"), "news_id", path[1]);
            if (item == null) return null;
            JsonArray items = new JsonArray();
            items.add(item);
            return items;
        }
        if (path.length == 1 && call.equals("products")) return productList();
        if (path.length == 2 && call.equals("products")) return productDetail(path[1]);
        return null;
    }

    /** Every branch without its sub-branches. */
    private JsonArray branches() {
        JsonArray list = new JsonArray();
        for (JsonElement branch : data.getAsJsonArray("branches")) {
            JsonObject copy = branch.getAsJsonObject().deepCopy();
            copy.remove("sub_branches");
            list.add(copy);
        }
        return list;
    }

    /** The sub-branches of branch id, empty for a branch without any or an unknown one. */
    private JsonArray subBranches(String id) {
        JsonObject branch = find(data.getAsJsonArray("branches"), "branch_id", id);
        return branch != null && branch.has("sub_branches") ? branch.getAsJsonArray("sub_branches") : new JsonArray();
    }

    /** {mainProduct: [group with its productList cut to id, title and title_nep]}. */
    private JsonObject productList() {
        JsonArray groups = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("product_groups")) {
            JsonObject group = element.getAsJsonObject().deepCopy();
            JsonArray products = new JsonArray();
            for (JsonElement product : group.getAsJsonArray("productList")) {
                products.add(pick(product.getAsJsonObject(), "id", "title", "title_nep"));
            }
            group.add("productList", products);
            groups.add(group);
        }
        JsonObject response = new JsonObject();
        response.add("mainProduct", groups);
        return response;
    }

    /** {title, title_nep, image, detail} of product id, or null when there is none. */
    private JsonObject productDetail(String id) {
        for (JsonElement group : data.getAsJsonArray("product_groups")) {
            JsonObject product = find(group.getAsJsonObject().getAsJsonArray("productList"), "id", id);
            if (product != null) return pick(product, "title", "title_nep", "image", "detail");
        }
        return null;
    }

    private static JsonObject find(JsonArray list, String key, String value) {
        for (JsonElement element : list) {
            JsonElement field = element.getAsJsonObject().get(key);
            if (field != null && field.getAsString().equals(value)) return element.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject pick(JsonObject from, String... keys) {
        JsonObject to = new JsonObject();
        for (String key : keys) {
            if (from.has(key)) to.add(key, from.get(key));
        }
        return to;
    }
}
