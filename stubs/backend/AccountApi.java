// Stand-in for the company's account API (port 1010, RestApi.ApiServices), which cannot be had here.
// Answers its POST calls under /api/ from account-data.json: tokens for the API account and for agents
// (the other calls need one as "Authorization: Bearer <token>"), the client and agent logins, policy,
// renewal and payment lists, the agent business summary and password changes. Changed passwords are
// kept in memory only, so a fresh server starts again from the file.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.LocalDate;
import java.time.Period;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.function.Predicate;

public final class AccountApi implements HttpHandler {

    private final JsonObject data;
    private final Map<String, Instant> tokens = new HashMap<>();

    public AccountApi(Path dataFile) throws IOException {
        data = new JsonParser().parse(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    @Override
    public synchronized void handle(HttpExchange exchange) throws IOException {
        String call = exchange.getRequestURI().getPath().substring("/api/".length());
        int status = 200;
        String body;
        try {
            JsonObject request = "POST".equals(exchange.getRequestMethod()) ? new JsonParser().parse(
                    new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject() : null;
            if (request == null) {
                status = 405;
                body = "Method Not Allowed";
            } else if (call.equals("auth/token")) {
                String token = token(request);
                status = token == null ? 401 : 200;
                body = token == null ? ("Agent".equalsIgnoreCase(s(request, "userType"))
                        ? "Invalid Agent Code or Password" : "Invalid username or password") : token;
            } else if (!authorized(exchange.getRequestHeaders().getFirst("Authorization"))) {
                status = 401;
                body = "Unauthorized";
            } else {
                Object answer = answer(call, request);
                status = answer == null ? 404 : 200;
                body = answer == null ? "Not Found" : new Gson().toJson(answer);
            }
        } catch (RuntimeException e) {
            status = 400;
            body = "Bad Request: " + e;
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type",
                (status == 200 ? "application/json" : "text/plain") + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A new token as JSON for the API account or an agent's code and password, else null. */
    private String token(JsonObject request) {
        JsonObject account = "Agent".equalsIgnoreCase(s(request, "userType"))
                ? find("agents", "agentCode", s(request, "username")) : data.getAsJsonObject("apiAccount");
        String name = account == null ? null : s(account, account.has("username") ? "username" : "agentCode");
        if (account == null || !same(name, s(request, "username"))
                || !same(s(account, "password"), s(request, "password"))) {
            return null;
        }
        String token = UUID.randomUUID().toString();
        Instant expiry = Instant.now().plus(1, ChronoUnit.DAYS);
        tokens.put(token, expiry);
        JsonObject answer = new JsonObject();
        answer.addProperty("tokenString", token);
        answer.addProperty("expiryDate", expiry.toString());
        return new Gson().toJson(answer);
    }

    private boolean authorized(String header) {
        Instant expiry = header == null || !header.startsWith("Bearer ") ? null : tokens.get(header.substring(7));
        return expiry != null && expiry.isAfter(Instant.now());
    }

    private Object answer(String call, JsonObject request) {
        switch (call) {
            case "validateclient": {
                JsonObject client = find("clients", "clientId", s(request, "policyNo"));
                return client != null && same(s(client, "password"), s(request, "dob"))
                        ? userInfo(client, null) : failure("101", "Invalid Client Id or Mobile Number");
            }
            case "insureddetails": {
                JsonObject client = find("clients", "clientId", s(request, "ClientId"));
                return client != null ? userInfo(client, s(request, "PolicyNo")) : failure("101", "Client Not Found");
            }
            case "verifyagent": {
                JsonObject agent = find("agents", "agentCode", s(request, "AgentCode"));
                return agent != null && same(s(agent, "password"), s(request, "UserPwd"))
                        ? verifiedAgent(agent) : failure("101", "Invalid Agent Code or Password");
            }
            case "getPoliciesByClient":
                return policies(p -> same(s(p, "clientId"), s(request, "ClientId")));
            case "getDownlinePoliciesByAgent":
                return policies(p -> same(s(find("agents", "agentCode", s(p, "agentCode")),
                        "parentAgentCode"), s(request, "AgentCode")));
            case "getPoliciesByAgent":
                return policies(p -> agentBusiness(p, request) && (blank(s(request, "instalmentType"))
                        || s(request, "instalmentType").equals(s(p, "installmentType"))));
            case "getPoliciesSummaryByAgent":
                return summary(policies(p -> agentBusiness(p, request)));
            case "getRenewalPendingPolicies":
                return dues("renewals", "clientId", s(request, "ClientId"), request);
            case "getRenewalPendingPoliciesAgent":
                return dues("renewals", "agentCode", s(request, "AgentCode"), request);
            case "getPaymentHistoryByClient":
                return dues("payments", "clientId", s(request, "ClientId"), request);
            case "changepasswordclient":
                return changePassword(find("clients", "clientId", s(request, "clientId")), request);
            case "changepasswordagent":
                return changePassword(find("agents", "agentCode", s(request, "agentCode")), request);
            default:
                return null;
        }
    }

    private JsonObject userInfo(JsonObject client, String policyNo) {
        String clientId = s(client, "clientId");
        JsonObject info = copy(client, "clientId", "firstName", "middleName", "lastName", "dob", "sex", "mobileNo", "profileUrl");
        info.addProperty("age", String.valueOf(Period.between(date(s(client, "dob")), LocalDate.now()).getYears()));
        List<JsonObject> policies = list("policies", p -> clientId.equals(s(p, "clientId")));
        for (JsonObject p : policies) {
            if (policyNo == null || policyNo.equals(s(p, "policyNumber"))) {
                JsonObject agent = find("agents", "agentCode", s(p, "agentCode"));
                String[][] names = {{"policyNo", "policyNumber"}, {"doc", "policyCreatedDate"}, {"currentStatus", "currentStatus"},
                        {"premium", "policyPremium"}, {"planID", "planId"}, {"planName", "planName"}, {"fup", "policyPremiumNextDueDate"},
                        {"payMode", "policyPremiumFrequency"}, {"sa", "policySumAssured"}, {"agentCode", "agentCode"}};
                for (String[] name : names) {
                    info.addProperty(name[0], s(p, name[1]));
                }
                info.addProperty("agentName", s(agent, "firstname") + " " + s(agent, "lastname"));
                break;
            }
        }
        info.addProperty("policyCount", String.valueOf(policies.size()));
        info.addProperty("paymentCount", String.valueOf(dues("payments", "clientId", clientId, new JsonObject()).size()));
        info.addProperty("responseCode", "100");
        info.addProperty("responseDescription", "Success");
        return info;
    }

    /** The agent with every agent below it (all levels, nearest first) and its counts. */
    private JsonObject verifiedAgent(JsonObject agent) {
        JsonObject answer = agent(agent);
        List<JsonObject> hierarchy = new ArrayList<>();
        List<String> parents = new ArrayList<>();
        parents.add(s(agent, "agentCode"));
        for (int i = 0; i < parents.size(); i++) {
            String parent = parents.get(i);
            for (JsonObject below : list("agents", a -> parent.equals(s(a, "parentAgentCode")))) {
                hierarchy.add(agent(below));
                parents.add(s(below, "agentCode"));
            }
        }
        answer.add("agentHierachy", new Gson().toJsonTree(hierarchy));
        answer.addProperty("businessCount", String.valueOf(list("policies", p -> s(agent, "agentCode").equals(s(p, "agentCode"))).size()));
        answer.addProperty("agentCount", String.valueOf(hierarchy.size()));
        answer.addProperty("responseCode", "100");
        answer.addProperty("responseDescription", "Success");
        return answer;
    }

    private JsonObject agent(JsonObject agent) {
        JsonObject answer = agent.deepCopy();
        answer.remove("password");
        JsonObject parent = find("agents", "agentCode", s(agent, "parentAgentCode"));
        if (parent != null) {
            answer.addProperty("parentAgentName", s(parent, "firstname") + " " + s(parent, "lastname"));
        }
        return answer;
    }

    private List<JsonObject> policies(Predicate<JsonObject> filter) {
        List<JsonObject> answer = new ArrayList<>();
        for (JsonObject p : list("policies", filter)) {
            JsonObject policy = p.deepCopy();
            JsonObject client = find("clients", "clientId", s(p, "clientId"));
            JsonObject agent = find("agents", "agentCode", s(p, "agentCode"));
            policy.addProperty("clientName", s(client, "firstName") + " " + s(client, "lastName"));
            policy.addProperty("clientEmail", s(client, "email"));
            policy.addProperty("clientDob", s(client, "dob"));
            policy.addProperty("address", s(client, "address"));
            policy.addProperty("agentFirstName", s(agent, "firstname"));
            policy.addProperty("agentLastName", s(agent, "lastname"));
            policy.addProperty("agentBranchCode", s(agent, "branchCode"));
            policy.addProperty("agentBranchName", s(agent, "branchName"));
            answer.add(policy);
        }
        return answer;
    }

    /** The agent's own policies whose last premium was paid within the request's date range. */
    private boolean agentBusiness(JsonObject policy, JsonObject request) {
        return same(s(policy, "agentCode"), s(request, "AgentCode"))
                && inRange(s(policy, "policyPremiumLastPaidDate"), request);
    }

    /** One row per installment type, "F" (first premium) before the renewals: count and sums. */
    private List<JsonObject> summary(List<JsonObject> policies) {
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        rows.put("F", null);
        for (JsonObject p : policies) {
            JsonObject row = rows.get(s(p, "installmentType"));
            if (row == null) {
                row = copy(p, "agentCode", "installmentType", "agentFirstName", "agentLastName");
                row.addProperty("policyNumber", "0");
                row.addProperty("policyPremium", "0");
                row.addProperty("policySumAssured", "0");
                rows.put(s(p, "installmentType"), row);
            }
            row.addProperty("policyNumber", String.valueOf(Integer.parseInt(s(row, "policyNumber")) + 1));
            for (String sum : new String[]{"policyPremium", "policySumAssured"}) {
                row.addProperty(sum, new BigDecimal(s(row, sum)).add(new BigDecimal(s(p, sum))).toPlainString());
            }
        }
        rows.values().removeIf(Objects::isNull);
        return new ArrayList<>(rows.values());
    }

    /** Renewal or payment rows of the policies whose clientId or agentCode is value, due within the range. */
    private List<JsonObject> dues(String table, String owner, String value, JsonObject request) {
        List<JsonObject> answer = new ArrayList<>();
        for (JsonObject row : list(table, r -> inRange(s(r, "renewalDeadlineDate"), request))) {
            JsonObject policy = find("policies", "policyNumber", s(row, "policyNumber"));
            if (policy != null && same(s(policy, owner), value)) {
                JsonObject due = row.deepCopy();
                due.addProperty("clientId", s(policy, "clientId"));
                due.addProperty("agentCode", s(policy, "agentCode"));
                due.addProperty("MobileNo", s(find("clients", "clientId", s(policy, "clientId")), "mobileNo"));
                due.addProperty("productName", s(policy, "planName"));
                if (table.equals("renewals")) {
                    long days = ChronoUnit.DAYS.between(date(s(row, "renewalDeadlineDate")), LocalDate.now());
                    due.addProperty("dayselapsedsincelastduedate", String.valueOf(Math.max(0, days)));
                }
                answer.add(due);
            }
        }
        return answer;
    }

    private JsonObject changePassword(JsonObject account, JsonObject request) {
        if (account == null || !same(s(account, "password"), s(request, "oldPassword"))) {
            return failure("1", "Old Password Did Not Match");
        }
        account.addProperty("password", s(request, "userPwd"));
        return failure("0", "Password Changed");
    }

    private static JsonObject failure(String code, String description) {
        JsonObject answer = new JsonObject();
        answer.addProperty("responseCode", code);
        answer.addProperty("responseDescription", description);
        return answer;
    }

    /** A date as the app sends it, "2017-01-01"; blank is none. */
    private static LocalDate date(String text) {
        if (blank(text)) {
            return null;
        }
        return LocalDate.parse(text);
    }

    private static boolean inRange(String text, JsonObject request) {
        LocalDate day = date(text);
        LocalDate from = date(s(request, "FromDate"));
        LocalDate to = date(s(request, "ToDate"));
        return day != null && (from == null || !day.isBefore(from)) && (to == null || !day.isAfter(to));
    }

    private List<JsonObject> list(String table, Predicate<JsonObject> filter) {
        List<JsonObject> answer = new ArrayList<>();
        for (JsonElement row : data.getAsJsonArray(table)) {
            if (filter.test(row.getAsJsonObject())) {
                answer.add(row.getAsJsonObject());
            }
        }
        return answer;
    }

    private JsonObject find(String table, String key, String value) {
        List<JsonObject> rows = list(table, row -> value != null && value.equals(s(row, key)));
        return rows.isEmpty() ? null : rows.get(0);
    }

    private static JsonObject copy(JsonObject from, String... keys) {
        JsonObject to = new JsonObject();
        for (String key : keys) {
            to.addProperty(key, s(from, key));
        }
        return to;
    }

    private static String s(JsonObject o, String key) {
        JsonElement value = o == null ? null : o.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static boolean same(String a, String b) {
        return a != null && a.equals(b);
    }

    private static boolean blank(String text) {
        return text == null || text.trim().isEmpty();
    }
}
