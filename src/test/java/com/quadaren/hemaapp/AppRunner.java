package com.quadaren.hemaapp;

import hemaserver.HemaServer;

import java.io.IOException;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Runs the app under Robolectric against the stand-in server, which is started once per JVM before the
 * app's classes read Contract.BASE_URL. The server and this class stay outside Robolectric's sandbox, so
 * every test sees the one server the app talks to.
 */
public class AppRunner extends RobolectricTestRunner {
    public static final HemaServer SERVER = startServer();

    public AppRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    private static HemaServer startServer() {
        try {
            HemaServer server = HemaServer.start(0);
            System.setProperty("hemaapp.server", server.baseUrl());
            return server;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("hemaserver")
                .doNotAcquireClass(AppRunner.class.getName())
                .build();
    }
}
