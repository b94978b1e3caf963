/*
 * Stand-in for the app's server, which can't be had: everyone's money.
 */
package hemaserver;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The ledger: account records (every movement of a balance), the commissions and the bank cards. Every sum the
 * wallet shows is computed from them. Other routes move money with {@link #pay} and {@link #income}; nothing in the
 * app adds money (billing is not rebuilt), only tests through {@link Store#credit}. Amounts are yuan; the record
 * details page reads them as int, so keep them whole.
 */
public final class Money {
    /** The state a payment or withdrawal is refused with when the balance is too low; the app opens its recharge page. */
    public static final int TOO_LOW = -3;
    /** Record types, as the record pages show them. */
    public static final String RECHARGE = "充值";
    public static final String WITHDRAW = "提现";
    public static final String INCOME = "项目收入";

    /** One account record: money into (in) or out of a user's balance. */
    public static final class Record {
        public final String id;
        public final int user;
        public final String name;
        public final String type;
        public final double amount;
        public final boolean in;
        public final String time = now();
        /** The project a project income came from; null for other records. */
        public String project;

        Record(String id, int user, String name, String type, double amount, boolean in) {
            this.id = id;
            this.user = user;
            this.name = name;
            this.type = type;
            this.amount = amount;
            this.in = in;
        }
    }

    /** A commission the platform pays the inviter (outside the app) on an invited user's business. */
    public static final class Commission {
        public final String id;
        public final int user;
        public final User invitee;
        public final String name;
        public final double amount;
        public final String time = now();

        Commission(String id, int user, User invitee, String name, double amount) {
            this.id = id;
            this.user = user;
            this.invitee = invitee;
            this.name = name;
            this.amount = amount;
        }

        /** 1 for an invited enterprise (publisher), 0 for an invited talent (developer), as the commission tabs ask. */
        public int type() {
            return invitee.role == User.PUBLISHER ? 1 : 0;
        }
    }

    /** A bank card a user bound; withdrawals go to it. */
    public static final class Card {
        public final String id;
        public final int user;
        public final String mobile;
        public final String number;
        public final String bankName;
        public final String cardType;
        public final String cardName;
        public final String realName;

        Card(String id, int user, String mobile, String number, String bankName, String cardType, String cardName, String realName) {
            this.id = id;
            this.user = user;
            this.mobile = mobile;
            this.number = number;
            this.bankName = bankName;
            this.cardType = cardType;
            this.cardName = cardName;
            this.realName = realName;
        }

        public String shortNumber() {
            return number.substring(number.length() - 4);
        }
    }

    public final List<Record> records = new ArrayList<>();
    public final List<Commission> commissions = new ArrayList<>();
    public final List<Card> cards = new ArrayList<>();
    private int lastId;

    // ---- moving money

    /** Adds money to the balance. Only Store.credit calls this, for tests: nothing in the app pays. */
    synchronized Record credit(User user, double amount) {
        return add(user, "账户充值", RECHARGE, amount, true);
    }

    /** Takes amount from the user's balance, as a record of that name and type; refuses with -3 when it is too low. */
    public synchronized Record pay(User user, double amount, String recordName, String type) {
        if (amount > balance(user)) throw new Refusal(TOO_LOW, "余额不足");
        return add(user, recordName, type, amount, false);
    }

    /** Pays a developer his income from a project into his balance; it shows on his income page. */
    public synchronized Record income(User developer, Project project, double amount) {
        Record record = add(developer, project.name, INCOME, amount, true);
        record.project = project.id;
        return record;
    }

    /** Moves amount from the balance to the frozen sum until the platform pays it to the card; -3 when too low. */
    public synchronized Record withdraw(User user, Card card, double amount) {
        if (amount > balance(user)) throw new Refusal(TOO_LOW, "余额不足");
        return add(user, "提现到" + card.cardName + "(" + card.shortNumber() + ")", WITHDRAW, amount, false);
    }

    /** A commission for the inviter on the invitee's business; the platform pays it outside the app, so tests add it. */
    public synchronized Commission commission(User inviter, User invitee, String recordName, double amount) {
        Commission commission = new Commission(String.valueOf(++lastId), inviter.id, invitee, recordName, amount);
        commissions.add(commission);
        return commission;
    }

    private Record add(User user, String name, String type, double amount, boolean in) {
        Record record = new Record(String.valueOf(++lastId), user.id, name, type, amount, in);
        records.add(record);
        return record;
    }

    // ---- sums, all from the records

    /** Money in less money out, withdrawals included. */
    public synchronized double balance(User user) {
        double sum = 0;
        for (Record r : records) {
            if (r.user == user.id) sum += r.in ? r.amount : -r.amount;
        }
        return sum;
    }

    /** Withdrawn and not yet paid to the card; the platform pays outside the app, so this only grows. */
    public synchronized double frozen(User user) {
        double sum = 0;
        for (Record r : records) {
            if (r.user == user.id && WITHDRAW.equals(r.type)) sum += r.amount;
        }
        return sum;
    }

    public synchronized double projectIncome(User user) {
        double sum = 0;
        for (Record r : records) {
            if (r.user == user.id && INCOME.equals(r.type)) sum += r.amount;
        }
        return sum;
    }

    public synchronized double commission(User user) {
        double sum = 0;
        for (Commission c : commissions) {
            if (c.user == user.id) sum += c.amount;
        }
        return sum;
    }

    /** The user's records, newest first. */
    public synchronized List<Record> records(User user) {
        List<Record> list = new ArrayList<>();
        for (Record r : records) {
            if (r.user == user.id) list.add(0, r);
        }
        return list;
    }

    public synchronized Record record(User user, String id) {
        for (Record r : records) {
            if (r.user == user.id && r.id.equals(id)) return r;
        }
        return null;
    }

    /** The user's commissions of that type (see {@link Commission#type}), newest first. */
    public synchronized List<Commission> commissions(User user, int type) {
        List<Commission> list = new ArrayList<>();
        for (Commission c : commissions) {
            if (c.user == user.id && c.type() == type) list.add(0, c);
        }
        return list;
    }

    // ---- bank cards

    public synchronized Card addCard(User user, String mobile, String number, String bankName, String cardType,
                                     String cardName, String realName) {
        Card card = new Card(String.valueOf(++lastId), user.id, mobile, number, bankName, cardType, cardName, realName);
        cards.add(card);
        return card;
    }

    public synchronized List<Card> cards(User user) {
        List<Card> list = new ArrayList<>();
        for (Card card : cards) {
            if (card.user == user.id) list.add(card);
        }
        return list;
    }

    /** The user's card of that id; null for another's or an unknown one. */
    public synchronized Card card(User user, String id) {
        for (Card card : cards) {
            if (card.user == user.id && card.id.equals(id)) return card;
        }
        return null;
    }

    public synchronized void removeCard(Card card) {
        cards.remove(card);
    }

    /** An amount as the pages show it: at most two decimals, no trailing zeros ("12.5", "300"). */
    public static String text(double amount) {
        return BigDecimal.valueOf(amount).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
