/*
 * Stand-in for the app's server, which can't be had: the wallet, bank cards, withdrawals, account records, income and
 * commissions.
 */
package hemaserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * queryMyCapitalPool, queryUserBanks, getBankInfo, saveBankInfo, removeUserBank, saveRefundWithdrawals,
 * queryMyAccountRecord, queryTransactionDetails, queryProjectIncome and queryMyCommissionList; all for the session's
 * user, from {@link Money}.
 */
public class MoneyRoutes implements Routes {

    @Override
    public void addTo(HemaServer server) {
        server.route("api/execute/queryMyCapitalPool", this::wallet);
        server.route("api/execute/queryUserBanks", this::cards);
        server.route("api/execute/getBankInfo", call -> {
            call.user();
            checkCard(call.param("mobile"), call.param("bankcard"));
            return null;
        });
        server.route("api/execute/saveBankInfo", this::saveCard);
        server.route("api/execute/removeUserBank", call -> {
            Money.Card card = call.store.money.card(call.user(), call.param("id"));
            if (card == null) throw new Refusal(1000, "银行卡不存在");
            call.store.money.removeCard(card);
            return null;
        });
        server.route("api/execute/saveRefundWithdrawals", this::withdraw);
        server.route("api/execute/queryMyAccountRecord", this::records);
        server.route("api/execute/queryTransactionDetails", this::details);
        server.route("api/execute/queryProjectIncome", this::income);
        server.route("api/execute/queryMyCommissionList", this::commissions);
    }

    /** One item with the sums as text; the total is the balance plus the frozen withdrawals. */
    private Object wallet(Call call) {
        User user = call.user();
        Money money = call.store.money;
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("summoney", Money.text(money.balance(user) + money.frozen(user)));
        item.put("balance", Money.text(money.balance(user)));
        item.put("freeze", Money.text(money.frozen(user)));
        item.put("commission", Money.text(money.commission(user)));
        item.put("projectamount", Money.text(money.projectIncome(user)));
        return Collections.singletonList(item);
    }

    private Object cards(Call call) {
        List<Map<String, Object>> data = new ArrayList<>();
        for (Money.Card card : call.store.money.cards(call.user())) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", card.id);
            item.put("cardname", card.cardName);
            item.put("shortBankcard", card.shortNumber());
            data.add(item);
        }
        return data;
    }

    /** The bank's check of a card: the reserved mobile number and the card number must look right. */
    private static void checkCard(String mobile, String number) {
        if (mobile == null || !mobile.matches("1\\d{10}")) throw new Refusal(1000, "手机号码格式不正确");
        if (number == null || !number.matches("\\d{16,19}")) throw new Refusal(1000, "银行卡号格式不正确");
    }

    /** Form mobile, bankcard, bankname, cardtype, cardname, realName; answers "1" once bound. */
    private Object saveCard(Call call) {
        User user = call.user();
        checkCard(call.param("mobile"), call.param("bankcard"));
        call.store.money.addCard(user, call.param("mobile"), call.param("bankcard"), call.param("bankname"),
                call.param("cardtype"), call.param("cardname"), call.param("realName"));
        return "1";
    }

    /** Query bankId (absent when the app matched no card) and amount, in whole yuan. */
    private Object withdraw(Call call) {
        User user = call.user();
        Money.Card card = call.store.money.card(user, call.param("bankId"));
        if (card == null) throw new Refusal(1000, "请选择银行卡");
        String amount = call.param("amount");
        if (amount == null || !amount.trim().matches("0*[1-9]\\d{0,8}")) throw new Refusal(1000, "请输入整数金额");
        call.store.money.withdraw(user, card, Integer.parseInt(amount.trim()));
        return null;
    }

    /** Sign 1 in, 2 out; the amount as a number. */
    private Object records(Call call) {
        List<Map<String, Object>> data = new ArrayList<>();
        for (Money.Record r : call.store.money.records(call.user())) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("ID", r.id);
            item.put("recordname", r.name);
            item.put("createtime", r.time);
            item.put("sign", r.in ? 1 : 2);
            item.put("tran_amount", r.amount);
            item.put("type", r.type);
            data.add(item);
        }
        return data;
    }

    /**
     * Query id, an account record's ID. The same record under the detail page's names: plus_minus 1 in, 0 out, and
     * operate_type 0 for money in and 1 for money out, the page's 收入 and 支出; the amount as an int.
     */
    private Object details(Call call) {
        Money.Record r = call.store.money.record(call.user(), call.param("id"));
        if (r == null) throw new Refusal(1000, "交易记录不存在");
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("record_name", r.name);
        item.put("tran_amount", Math.round(r.amount));
        item.put("plus_minus", r.in ? 1 : 0);
        item.put("create_time", r.time);
        item.put("type", r.type);
        item.put("operate_type", r.in ? 0 : 1);
        return Collections.singletonList(item);
    }

    /** The user's project income records, newest first; name is the project's. */
    private Object income(Call call) {
        List<Map<String, Object>> data = new ArrayList<>();
        for (Money.Record r : call.store.money.records(call.user())) {
            if (!Money.INCOME.equals(r.type)) continue;
            Project project = call.store.project(r.project);
            data.add(row(r.id, r.name, r.amount, r.time, null, project == null ? null : project.name));
        }
        return data;
    }

    /** Query type: 1 enterprise, 0 talent; real_name and name are the invited user's. */
    private Object commissions(Call call) {
        List<Map<String, Object>> data = new ArrayList<>();
        for (Money.Commission c : call.store.money.commissions(call.user(), call.intParam("type", -1))) {
            String realName = c.invitee.realName != null ? c.invitee.realName : c.invitee.name;
            data.add(row(c.id, c.name, c.amount, c.time, realName, c.invitee.name));
        }
        return data;
    }

    /** The fields of the app's CommissionModel, all text; plus_minus "1" as both lists hold money in. */
    private static Map<String, Object> row(String id, String recordName, double amount, String time, String realName,
                                           String name) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("ID", id);
        item.put("record_name", recordName);
        item.put("tran_amount", Money.text(amount));
        item.put("plus_minus", "1");
        item.put("create_time", time);
        item.put("real_name", realName);
        item.put("name", name);
        return item;
    }
}
