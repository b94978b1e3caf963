/*
 * Checks that HttpError.error turns a refused connection, a JSON parse failure and any other
 * exception into the connection-failed, parse-error and unknown-error messages shown to the user.
 */
package com.quadaren.hemaapp;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonParseException;
import com.quadaren.hemaapp.http.HttpError;

import java.net.ConnectException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HttpErrorTest {

    @Test
    public void errorsBecomeTheMessagesTheUserSees() {
        assertEquals("连接失败", HttpError.error(new ConnectException("refused")));
        assertEquals("解析错误", HttpError.error(new JsonParseException("bad json")));
        assertEquals("未知错误", HttpError.error(new IllegalStateException()));
    }
}
