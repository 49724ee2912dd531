// Stands in for the merchant backend: its data, read from stubs/seed.json and then kept (and changed) in memory.
package stub.backend;

import com.google.gson.Gson;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.function.Predicate;

/**
 * The seed file maps onto these fields by name. Token lifetimes are in seconds; dates are
 * yyyy-MM-dd'T'HH:mm:ss.
 */
class Store {
    long securityTokenLifetimeSeconds;
    long refreshTokenLifetimeSeconds;
    List<Operator> operators;
    List<Terminal> terminals;
    List<CardType> cardTypes;
    List<Card> cards;
    List<Article> articles;
    List<Ticket> tickets;
    List<Order> orders;
    List<Reservation> reservations;
    List<Country> countries;

    static class Operator {
        String email, password, firstName, surName, address, city, phoneNumber, gender, dateOfBirth;
        long cityId, countryId;
    }

    static class Terminal {
        long id, companyId;
        String code;
        List<Operation> operations;
        List<Long> cardTypeIds;
    }

    static class Operation {
        long id;
        String name;
        int typeId;
    }

    static class CardType {
        long id;
        String name, image;
    }

    static class Card {
        long id, cardTypeId, points;
        String code, name, firstName, lastName, email, phoneNumber, dateOfBirth;
    }

    /** An article on sale at the terminals in terminalIds, for the card types in cardTypeIds. */
    static class Article {
        long id, stock;
        String name, image;
        double price;
        List<Long> terminalIds, cardTypeIds;
    }

    /** validFrom/validTo may be null (no limit); number is the seat, may be null. */
    static class Ticket {
        String code, name, number, image, validFrom, validTo;
        long terminalId;
        boolean used;
    }

    static class Order {
        String code, name, image;
        int quantity;
        boolean delivered;
    }

    static class Reservation {
        long id, cardId;
        String code, articleName, reservedTo;
        int count, price, discount;
        boolean paid;
    }

    static class Country {
        long id;
        String name;
        List<City> cities;
    }

    static class City {
        long id;
        String name;
    }

    static Store load(Path seed) throws IOException {
        return new Gson().fromJson(Files.readString(seed), Store.class);
    }

    /** The first element that matches, or null. */
    static <T> T find(List<T> list, Predicate<T> test) {
        return list.stream().filter(test).findFirst().orElse(null);
    }

    Terminal terminal(long id) {
        return find(terminals, t -> t.id == id);
    }

    Terminal terminal(String code) {
        return find(terminals, t -> t.code.equals(code));
    }

    CardType cardType(long id) {
        return find(cardTypes, t -> t.id == id);
    }

    Card card(String code) {
        return find(cards, c -> c.code.equals(code));
    }

    Card card(long id) {
        return find(cards, c -> c.id == id);
    }

    Country country(long id) {
        return find(countries, c -> c.id == id);
    }

    Operator operator(String email) {
        return find(operators, o -> o.email.equalsIgnoreCase(email));
    }
}
