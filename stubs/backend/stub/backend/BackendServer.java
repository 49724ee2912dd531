// Stands in for the merchant REST backend that the app calls through ApiService (not available here).
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A small HTTP server on 127.0.0.1 under "/api/", seeded from a JSON file. JSON answers use the
 * PascalCase keys the app's models read; errors are plain-text sentences the screens compare.
 * Start: {@code java -cp <classes>:gson-2.8.5.jar stub.backend.BackendServer stubs/seed.json [port]}.
 */
public class BackendServer {
    private static final DateTimeFormatter LOCAL = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final DateTimeFormatter UTC = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZone(ZoneOffset.UTC);
    private static final Pattern DATE = Pattern.compile("(\\d{4})-(\\d{1,2})-(\\d{1,2})(?:T(\\d{1,2}):(\\d{1,2}):(\\d{1,2}))?.*");

    private final Gson mGson = new GsonBuilder().serializeNulls().create();
    private final Store mStore;
    private final Map<String, Token> mSecurityTokens = new HashMap<>();
    private final Map<String, Token> mRefreshTokens = new HashMap<>();
    /** Open shifts by id; ending a shift removes it. */
    private final Map<Long, Shift> mShifts = new HashMap<>();
    private long mNextShiftId = 1;

    private record Token(Store.Operator operator, Instant validTo) {
    }

    private record Shift(long id, long terminalId, String startedAt) {
    }

    /** Thrown to answer with a status other than 200 and the given body (text, JSON object or none). */
    private static class Reply extends RuntimeException {
        final int code;
        final Object body;

        Reply(int code, Object body) {
            super(null, null, false, false);
            this.code = code;
            this.body = body;
        }
    }

    private BackendServer(Store store) {
        mStore = store;
    }

    /** Args: seed file, optional port (default 0: any free one). Prints the base URL and runs until killed. */
    public static void main(String[] args) throws IOException {
        System.out.println(start(Paths.get(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 0));
    }

    /** Starts a server with a fresh store from the seed; port 0 picks a free one. Returns the base URL. */
    public static String start(Path seed, int port) throws IOException {
        BackendServer backend = new BackendServer(Store.load(seed));
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/", backend::handle);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
    }

    private void handle(HttpExchange exchange) throws IOException {
        int code = 200;
        Object body;
        try {
            String method = exchange.getRequestMethod();
            // GET parameters come as a JSON object too, with the first letter of each key lowered
            // (TerminalId -> terminalId), so GET and POST of a transaction read the same keys.
            JsonObject in = method.equals("GET") ? query(exchange.getRequestURI().getRawQuery())
                    : mGson.fromJson(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
            body = dispatch(method, exchange.getRequestURI().getPath().substring("/api/".length()),
                    exchange.getRequestHeaders().getFirst("Authorization"), in == null ? new JsonObject() : in);
        } catch (Reply reply) {
            code = reply.code;
            body = reply.body;
        } catch (RuntimeException e) {
            code = 400;
            body = "Bad request.";
        }
        byte[] bytes = body == null ? new byte[0]
                : (body instanceof String ? (String) body : mGson.toJson(body)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", (body instanceof String ? "text/plain" : "application/json") + "; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Returns the 200 body (null: empty) or throws a Reply. */
    private synchronized Object dispatch(String method, String path, String authorization, JsonObject in) {
        switch (method + " " + path) {
            case "POST Shift/LoginOperator":
                return login(in);
            case "POST Account/RefreshToken":
                return refresh(in);
        }
        String last = path.substring(path.lastIndexOf('/') + 1);
        if (method.equals("POST") && path.startsWith("Account/ForgotPassword/")) {
            if (mStore.operator(last) == null) throw new Reply(404, "User not found.");
            return null;
        }
        Store.Operator operator = authorize(authorization);
        if (method.equals("GET") && path.startsWith("POSTerminal/")) return terminal(last);
        if (method.equals("GET") && path.startsWith("Shift/ShiftStatus/")) return shiftStatus(last);
        if (method.equals("GET") && path.startsWith("Card/")) return card(last, num(in, "cardTypeId"));
        switch (method + " " + path) {
            case "POST Shift/StartShift":
                return startShift(operator, num(in, "postId"));
            case "POST Shift/EndShift":
                if (mShifts.remove(num(in, "shiftId")) == null) throw new Reply(400, "Shift is not correct!");
                return null;
            case "POST Transaction/1":
            case "POST Transaction/2":
            case "GET Transaction/4":
            case "POST Transaction/4":
            case "GET Transaction/5":
            case "POST Transaction/5":
            case "GET Transaction/6":
            case "POST Transaction/6":
            case "GET Transaction/7":
            case "POST Transaction/7":
                return transaction(Integer.parseInt(last), method.equals("POST"), in);
            case "GET Account/Details":
                return details(operator);
            case "PUT Account/Update":
                return update(operator, in);
            case "GET Country":
                List<Object> countries = new ArrayList<>();
                for (Store.Country c : mStore.countries) countries.add(map("CountryId", c.id, "Name", c.name));
                return countries;
            case "GET Country/Cities":
                List<Object> cities = new ArrayList<>();
                Store.Country country = mStore.country(num(in, "countryId"));
                if (country != null) for (Store.City c : country.cities) cities.add(map("Id", c.id, "Name", c.name));
                return cities;
            default:
                throw new Reply(404, "Not found.");
        }
    }

    // --- operators and tokens ---

    private Object login(JsonObject in) {
        Store.Operator operator = mStore.operator(str(in, "email"));
        if (operator == null) throw new Reply(404, "User not found.");
        if (!operator.password.equals(str(in, "password"))) throw new Reply(401, "Wrong password.");
        return tokens(operator);
    }

    /** The refresh token is used up; the caller's security token may be expired. */
    private Object refresh(JsonObject in) {
        Token refresh = mRefreshTokens.remove(str(in, "RefreshToken"));
        if (refresh == null || refresh.validTo().isBefore(Instant.now())) throw new Reply(401, "Refresh token is not valid.");
        return tokens(refresh.operator());
    }

    private Object tokens(Store.Operator operator) {
        Instant now = Instant.now();
        return map("SecurityToken", token(mSecurityTokens, new Token(operator, now.plusSeconds(mStore.securityTokenLifetimeSeconds))),
                "RefreshToken", token(mRefreshTokens, new Token(operator, now.plusSeconds(mStore.refreshTokenLifetimeSeconds))));
    }

    private static Object token(Map<String, Token> tokens, Token token) {
        String value = UUID.randomUUID().toString();
        tokens.put(value, token);
        return map("Token", value, "ValidTo", UTC.format(token.validTo()));
    }

    private Store.Operator authorize(String authorization) {
        Token token = authorization == null || !authorization.startsWith("Bearer ") ? null
                : mSecurityTokens.get(authorization.substring("Bearer ".length()));
        if (token == null || token.validTo().isBefore(Instant.now())) throw new Reply(401, "Unauthorized.");
        return token.operator();
    }

    private Object details(Store.Operator o) {
        Store.Country country = mStore.country(o.countryId);
        return map("FirstName", o.firstName, "SurName", o.surName, "Email", o.email, "Address", o.address,
                "City", o.city, "CityId", o.cityId, "Country", country == null ? "" : country.name, "CountryId", o.countryId,
                "PhoneNumber", o.phoneNumber, "Gender", o.gender, "DateOfBirth", o.dateOfBirth);
    }

    private Object update(Store.Operator o, JsonObject in) {
        Store.Country country = mStore.country(num(in, "countryId"));
        if (country == null) throw new Reply(400, "Country not found.");
        long cityId = num(in, "cityId");
        Store.City city = Store.find(country.cities, c -> c.id == cityId);
        String birth = str(in, "dateOfBirth");
        Matcher m = DATE.matcher(birth);
        if (!birth.isEmpty() && !m.matches()) throw new Reply(400, "Bad request.");
        o.firstName = str(in, "firstName");
        o.surName = str(in, "surName");
        o.address = str(in, "address");
        o.phoneNumber = str(in, "phoneNumber");
        o.gender = str(in, "gender").equals("1") ? "Male" : str(in, "gender").equals("2") ? "Female" : "";
        o.countryId = country.id;
        o.cityId = city == null ? 0 : city.id;
        o.city = city == null ? str(in, "city") : city.name;
        o.dateOfBirth = birth.isEmpty() ? null : LOCAL.format(LocalDateTime.of(Integer.parseInt(m.group(1)),
                Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)), m.group(4) == null ? 0 : Integer.parseInt(m.group(4)),
                m.group(5) == null ? 0 : Integer.parseInt(m.group(5)), m.group(6) == null ? 0 : Integer.parseInt(m.group(6))));
        return null;
    }

    // --- terminals, shifts, cards ---

    private Object terminal(String code) {
        Store.Terminal t = mStore.terminal(code);
        if (t == null) throw new Reply(404, "Terminal is not correct!");
        List<Object> operations = new ArrayList<>();
        for (Store.Operation o : t.operations)
            operations.add(map("OperationId", o.id, "OperationName", o.name, "OperationTypeId", o.typeId));
        List<Object> cardTypes = new ArrayList<>();
        for (long id : t.cardTypeIds) cardTypes.add(map("CardTypeId", id, "CardTypeName", mStore.cardType(id).name));
        return map("Id", t.id, "Code", t.code, "CompanyId", t.companyId, "Operations", operations, "CardTypes", cardTypes);
    }

    private Shift openShift(long terminalId) {
        return mShifts.values().stream().filter(s -> s.terminalId() == terminalId).findFirst().orElse(null);
    }

    private Object shiftStatus(String terminalCode) {
        Store.Terminal t = mStore.terminal(terminalCode);
        if (t == null) throw new Reply(404, "Terminal is not correct!");
        Shift shift = openShift(t.id);
        if (shift == null) throw new Reply(204, null);
        return map("ShiftId", shift.id(), "ShiftStatus", "Open", "StartedAt", shift.startedAt());
    }

    private Object startShift(Store.Operator operator, long terminalId) {
        if (mStore.terminal(terminalId) == null) throw new Reply(404, "Terminal is not correct!");
        if (openShift(terminalId) != null) throw new Reply(400, "Shift is already open.");
        Shift shift = new Shift(mNextShiftId++, terminalId, LOCAL.format(LocalDateTime.now()));
        mShifts.put(shift.id(), shift);
        return map("Id", shift.id(), "Name", operator.firstName + " " + operator.surName);
    }

    private Object card(String code, long cardTypeId) {
        Store.Card c = mStore.card(code);
        if (c == null) throw new Reply(404, "Card does not exist!");
        if (cardTypeId != -1 && cardTypeId != c.cardTypeId) throw new Reply(400, "This card type doesn't belong to this terminal!");
        return map("Code", c.code, "CardId", c.id, "CardTypeId", c.cardTypeId, "Name", c.name, "Amount", c.points,
                "Points", c.points, "FirstName", c.firstName, "LastName", c.lastName, "Email", c.email,
                "PhoneNumber", c.phoneNumber, "DateOfBirth", c.dateOfBirth, "CardTypeName", mStore.cardType(c.cardTypeId).name);
    }

    private Store.Card cardByCode(JsonObject in) {
        Store.Card c = mStore.card(str(in, "cardCode"));
        if (c == null) throw new Reply(404, "Card does not exist!");
        return c;
    }

    // --- transactions: the path number is the operation type ---

    private Object transaction(int type, boolean post, JsonObject in) {
        Store.Terminal t = mStore.terminal(num(in, "terminalId"));
        if (t == null) throw new Reply(400, "Terminal is not correct!");
        Shift shift = mShifts.get(num(in, "shiftId"));
        if (shift == null || shift.terminalId() != t.id) throw new Reply(400, "Shift is not correct!");
        long operationId = num(in, "operationId");
        if (Store.find(t.operations, o -> o.id == operationId && o.typeId == type) == null)
            throw new Reply(400, "Operation is not correct!");
        switch (type) {
            case 1:
            case 2:
                return points(t, type == 1, in);
            case 4:
                return order(str(in, "code"), post);
            case 5:
                return ticket(t, str(in, "code"), post);
            case 6:
                return post ? sell(t, in) : articles(t, cardByCode(in));
            default:
                return post ? pay(in) : reservations(cardByCode(in));
        }
    }

    private Object points(Store.Terminal t, boolean add, JsonObject in) {
        long cardId = num(in, "cardId");
        String cardCode = str(in, "cardCode");
        Store.Card c = Store.find(mStore.cards, x -> x.id == cardId || x.code.equals(cardCode));
        if (c == null) throw new Reply(404, "Card does not exist!");
        if (!t.cardTypeIds.contains(c.cardTypeId)) throw new Reply(400, "This card type doesn't belong to this terminal!");
        long amount = num(in, "billAmount");
        if (amount < 1) throw new Reply(400, "Amount must be greater than zero.");
        if (!add && amount > c.points) throw new Reply(404, "Not enough points on the card.");
        c.points += add ? amount : -amount;
        return null;
    }

    private Object order(String code, boolean deliver) {
        Store.Order o = Store.find(mStore.orders, x -> x.code.equals(code));
        if (o == null) throw new Reply(404, "Order not found.");
        if (o.delivered) throw new Reply(400, "Order has already been delivered.");
        if (!deliver) return map("Name", o.name, "Quantity", o.quantity, "Image", o.image);
        o.delivered = true;
        return null;
    }

    private Object ticket(Store.Terminal t, String code, boolean checkIn) {
        Store.Ticket k = Store.find(mStore.tickets, x -> x.code.equals(code));
        if (k == null) throw new Reply(404, "Article not found or already delivered");
        Object details = map("Name", k.name, "Number", k.number, "Image", k.image);
        if (k.terminalId != t.id) throw new Reply(403, details);
        if (k.used) throw new Reply(400, "This ticket has been used already.");
        LocalDateTime now = LocalDateTime.now();
        if (k.validTo != null && now.isAfter(LocalDateTime.parse(k.validTo))) throw new Reply(400, "The time has expired.");
        if (k.validFrom != null && now.isBefore(LocalDateTime.parse(k.validFrom))) throw new Reply(400, "It's not time yet.");
        if (!checkIn) return details;
        k.used = true;
        return null;
    }

    private static boolean onSale(Store.Article a, Store.Terminal t, Store.Card c) {
        return a.terminalIds.contains(t.id) && a.cardTypeIds.contains(c.cardTypeId);
    }

    private Object articles(Store.Terminal t, Store.Card c) {
        List<Object> tickets = new ArrayList<>();
        for (Store.Article a : mStore.articles)
            if (onSale(a, t, c)) tickets.add(map("Id", a.id, "Name", a.name, "Image", a.image, "Price", a.price));
        return map("CardId", c.id, "Tickets", tickets);
    }

    private Object sell(Store.Terminal t, JsonObject in) {
        long quantity = num(in, "quantity");
        if (quantity < 1) throw new Reply(400, "Order at least one article.");
        Store.Card c = mStore.card(num(in, "cardId"));
        if (c == null) throw new Reply(404, "Card does not exist!");
        long articleId = num(in, "articleId");
        Store.Article a = Store.find(mStore.articles, x -> x.id == articleId && onSale(x, t, c));
        if (a == null) throw new Reply(404, "Article not found.");
        if (a.stock < quantity) throw new Reply(400, "Insufficient stock.");
        a.stock -= quantity;
        return null;
    }

    private Object reservations(Store.Card c) {
        Store.CardType type = mStore.cardType(c.cardTypeId);
        List<Object> list = new ArrayList<>();
        for (Store.Reservation r : mStore.reservations)
            if (r.cardId == c.id && !r.paid)
                list.add(map("ArticleName", r.articleName, "CardId", r.cardId, "CardTypeImage", type.image,
                        "CardTypeName", type.name, "ArticleOrderId", r.id, "ArticleOrderCode", r.code,
                        "ReservedTo", r.reservedTo, "Price", r.price, "Count", r.count, "Discount", r.discount));
        return list;
    }

    private Object pay(JsonObject in) {
        long id = num(in, "articleOrderId");
        Store.Reservation r = Store.find(mStore.reservations, x -> x.id == id);
        if (r == null) throw new Reply(404, "Article not found.");
        if (r.cardId != num(in, "cardId")) throw new Reply(400, "Chosen card doesn't belong to this user.");
        if (r.paid) throw new Reply(400, "Article not found.");
        r.paid = true;
        return null;
    }

    // --- small helpers ---

    private static JsonObject query(String raw) {
        JsonObject in = new JsonObject();
        if (raw != null) for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            String key = URLDecoder.decode(kv[0], StandardCharsets.UTF_8);
            if (key.isEmpty()) continue;
            in.add(Character.toLowerCase(key.charAt(0)) + key.substring(1),
                    new JsonPrimitive(kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : ""));
        }
        return in;
    }

    /** The number under key, or -1 when it is missing, null or empty. */
    private static long num(JsonObject in, String key) {
        JsonElement e = in.get(key);
        return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? -1 : e.getAsLong();
    }

    /** The text under key, or "" when it is missing or null. */
    private static String str(JsonObject in, String key) {
        JsonElement e = in.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }
}
