/*
 * Stand-in for the app's server, which can't be had: login, logout, registration, password and the codes.
 */
package hemaserver;

import java.util.LinkedHashMap;
import java.util.Map;

/** appLogin.do, logout.do, anon/checkUser.do, anon/registerUser.do, anon/modifyPassword.do, checkHasPhone and the codes. */
public class AccountRoutes implements Routes {
    /** The cookie VerifyCodeServlet sets; anon/sendCode.do reads the picture code it names. */
    static final String PICTURE_COOKIE = "vcode";

    @Override
    public void addTo(HemaServer server) {
        server.route("appLogin.do", this::login);
        server.route("logout.do", call -> {
            call.store.closeSession(call.cookie("sid"));
            return Raw.text("ok");
        });
        server.route("anon/checkUser.do", this::checkUser);
        server.route("anon/registerUser.do", this::register);
        server.route("anon/modifyPassword.do", this::modifyPassword);
        server.route("api/execute/checkHasPhone", call -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("count", call.store.userByPhone(call.param("phone")) == null ? 0 : 1);
            return data;
        });
        server.route("VerifyCodeServlet", this::pictureCode);
        server.route("anon/sendCode.do", this::sendCodeAnon);
        server.route("sendCode.do", call -> {
            call.user();
            return sendCode(call);
        });
        server.route("anon/checkCode.do", call -> {
            if (!call.store.codeMatches(call.param("to"), call.param("code"))) throw new Refusal(1003, "验证码错误");
            return null;
        });
    }

    /** Form alt (ignored), userName (name, phone or email), userPwd. */
    private Object login(Call call) {
        User user = call.store.login(call.param("userName"), call.param("userPwd"));
        if (user == null) throw new Refusal(1001, "用户名或密码错误");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("sid", call.store.openSession(user));
        data.put("uid", String.valueOf(user.id));
        data.put("secretKey", call.store.token());
        return data;
    }

    /** Type 0 phone, 2 email (as the app sends them); a taken value answers 1004. */
    private Object checkUser(Call call) {
        String value = call.param("value");
        switch (call.intParam("type", -1)) {
            case 0:
                if (call.store.userByPhone(value) != null) throw new Refusal(1004, "该手机号已注册");
                return null;
            case 2:
                if (call.store.userByEmail(value) != null) throw new Refusal(1004, "该邮箱已注册");
                return null;
            default:
                throw new Refusal(1000, "不支持的校验类型");
        }
    }

    /** Form code, name, phone, password, role (115 publisher, 116 developer). */
    private Object register(Call call) {
        String phone = call.param("phone");
        String name = call.param("name");
        int role = call.intParam("role", 0);
        if (!call.store.codeMatches(phone, call.param("code"))) throw new Refusal(1003, "验证码错误");
        if (call.store.userByPhone(phone) != null) throw new Refusal(1004, "该手机号已注册");
        if (call.store.userByName(name) != null) throw new Refusal(1004, "该用户名已被使用");
        if (role != User.PUBLISHER && role != User.DEVELOPER) throw new Refusal(1000, "角色错误");
        call.store.addUser(name, phone, call.param("password"), role);
        call.store.useCode(phone);
        return null;
    }

    /** Form code, password, phone. */
    private Object modifyPassword(Call call) {
        String phone = call.param("phone");
        if (!call.store.codeMatches(phone, call.param("code"))) throw new Refusal(1003, "验证码错误");
        User user = call.store.userByPhone(phone);
        if (user == null) throw new Refusal(1005, "该号码未注册");
        user.password = call.param("password");
        call.store.useCode(phone);
        return null;
    }

    /** A PNG of a new random code, and one Set-Cookie naming it. */
    private Object pictureCode(Call call) {
        String code = String.format("%04d", call.store.random.nextInt(10000));
        String id = call.store.putPictureCode(code);
        call.setHeader("Set-Cookie", PICTURE_COOKIE + "=" + id + "; Path=/");
        return Raw.of("image/png", Pictures.code(code, call.store.random));
    }

    /** Query type, verifyCode, to; the cookie of VerifyCodeServlet comes back as the Cookie header. */
    private Object sendCodeAnon(Call call) {
        String expected = call.store.pictureCode(call.cookie(PICTURE_COOKIE));
        if (expected == null || !expected.equals(call.param("verifyCode"))) throw new Refusal(1002, "图片验证码错误");
        return sendCode(call);
    }

    private Object sendCode(Call call) {
        String to = call.param("to");
        if (to == null || to.isEmpty()) throw new Refusal(1000, "请输入手机号或邮箱");
        call.store.sendCode(to);
        return null;
    }
}
