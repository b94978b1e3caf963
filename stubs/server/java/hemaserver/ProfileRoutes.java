/*
 * Stand-in for the app's server, which can't be had: the My tab's profile, settings, trading password, certifications.
 */
package hemaserver;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * getAWCPCurrentUser, queryMyCompanyInfo, getVIPUser, the order status, the head image, the trading password, real-name
 * certification and the company's contact change. Company certification itself comes as text parts to
 * common/file/upload.do, which FileRoutes hands to {@link #certifyCompany}.
 */
public class ProfileRoutes implements Routes {
    /** What the My tab shows while the real name is unset; the app opens real-name certification only on this text. */
    static final String NO_REAL_NAME = "请先实名认证";
    /** What the My tab shows while the job is unset; the app opens the details (or company) page only on this text. */
    static final String NO_JOB = "请先完善个人资料";

    @Override
    public void addTo(HemaServer server) {
        server.route("api/execute/getAWCPCurrentUser", this::currentUser);
        server.route("api/execute/queryMyCompanyInfo", call -> call.user().company);
        // Nothing makes anyone VIP (billing is not rebuilt); any data but null reads as VIP.
        server.route("api/execute/getVIPUser", call -> call.user().vip ? call.user().id : null);
        server.route("api/execute/getUserOrderStatus", call -> String.valueOf(call.user().orderStatus));
        server.route("api/execute/saveUserOrderStatus", call -> {
            User user = call.user();
            int status = call.intParam("orderStatus", -1);
            if (status < 0 || status > 3) throw new Refusal(1000, "接单状态错误");
            user.orderStatus = status;
            return null;
        });
        server.route("api/execute/updateUserHeadImg", call -> {
            User user = call.user();
            String url = call.param("imgId");
            if (url == null || url.isEmpty()) return "0";
            user.headImg = url;
            return "1";
        });
        server.route("api/execute/hasTransPWD", call -> call.user().tradePassword == null ? "0" : "1");
        server.route("api/execute/setTransactionPwd", this::setTradePassword);
        server.route("api/execute/identifyUserIdentityInfo", this::identify);
        server.route("api/execute/saveCompanyInfoChange", this::changeCompany);
    }

    /** The placeholders stand for an unset real name and job. */
    private Object currentUser(Call call) {
        User user = call.user();
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("head_img", user.headImg);
        data.put("role", user.role);
        data.put("real_name", user.realName == null ? NO_REAL_NAME : user.realName);
        data.put("job", user.job == null ? NO_JOB : user.job);
        return data;
    }

    /**
     * Form tpwd (new), logpwd, hasTransPWD. The store decides which password logpwd must be: the login password for
     * a first trading password, else the old trading password.
     */
    private Object setTradePassword(Call call) {
        User user = call.user();
        String given = call.param("logpwd");
        if (user.tradePassword == null) {
            if (!user.password.equals(given)) throw new Refusal(1006, "登录密码错误");
        } else if (!user.tradePassword.equals(given)) {
            throw new Refusal(1006, "原交易密码错误");
        }
        user.tradePassword = call.param("tpwd");
        return null;
    }

    /** Form idno, name; once only. */
    private Object identify(Call call) {
        User user = call.user();
        String name = call.param("name"), idno = call.param("idno");
        if (user.realName != null) throw new Refusal(1008, "已实名认证");
        if (name == null || name.isEmpty() || idno == null || idno.isEmpty()) {
            throw new Refusal(1000, "请输入真实姓名和身份证号");
        }
        user.realName = name;
        user.identityCard = idno;
        return null;
    }

    /** Form contact, mobile, qqno, wechatno of a company already sent; answers true. */
    private Object changeCompany(Call call) {
        Company company = call.user().company;
        if (company == null) throw new Refusal(1007, "请先提交企业认证");
        company.contact = call.param("contact");
        company.mobile = call.param("mobile");
        company.qqno = call.param("qqno");
        company.wechatno = call.param("wechatno");
        return true;
    }

    /**
     * The company certification form, posted as text parts to common/file/upload.do: address, mobile,
     * business_license_image, contact, name, organize_code, qqno, wechatno. Records the company in review (state 0).
     */
    static Object certifyCompany(Call call, User user) {
        if (user.company != null) throw new Refusal(1008, "已提交企业认证");
        Company company = new Company();
        company.name = call.param("name");
        company.organize_code = call.param("organize_code");
        company.contact = call.param("contact");
        company.mobile = call.param("mobile");
        company.qqno = call.param("qqno");
        company.wechatno = call.param("wechatno");
        company.address = call.param("address");
        company.business_license_image = call.param("business_license_image");
        user.company = company;
        return null;
    }
}
