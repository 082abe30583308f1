/*
 * The request cycle: BasePresenter's real HTTP calls run through AsyncTaskManager on a worker
 * thread, the call returns once the request is built, and the reply or failure reaches the listener
 * on the main looper.
 */
package com.norridor.huibase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.norridor.huibase.BaseAction.BaseDataListener;
import com.norridor.huibase.BaseAction.BasePresenter;
import com.norridor.huibase.BaseAsyncManager.AsyncResult;
import com.norridor.huibase.BaseAsyncManager.AsyncTaskManager;
import com.norridor.huibase.BaseAsyncManager.HttpException;
import com.norridor.huibase.BaseViewManager.BaseHuiApp;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RequestCycleTest {
    private HttpServer server;
    private String base;
    /**
     * The manager and presenter are built from the Robolectric application for each test instance.
     */
    private final AsyncTaskManager manager = AsyncTaskManager.getInstance(RuntimeEnvironment.getApplication());
    private final BasePresenter presenter = new BasePresenter(RuntimeEnvironment.getApplication());
    /**
     * Shared GET parameters; the first test clears them right after request returns and still
     * expects q in the URL, so the call must have taken them by then.
     */
    private final HashMap<String, String> params = new HashMap<>();
    /** The server holds its reply until this opens. */
    private volatile CountDownLatch reply = new CountDownLatch(0);

    /** Records what reached the listener and on which thread. */
    private class Call implements BaseDataListener {
        /**
         * post picks requestPostHttpData over requestGetHttpData; the POST test passes a bare path
         * and points APP_SERVER_SUO_URL at the local server.
         */
        final boolean post;
        final String path;
        /**
         * success holds "code:result" and failure holds the object given to onFailure; onMain
         * records whether onSuccess ran on the main looper.
         */
        Object success, failure;
        boolean onMain;
        /**
         * volatile because the worker thread sets it while await reads it on the test thread.
         */
        volatile boolean ran;

        Call(boolean post, String path) {
            this.post = post;
            this.path = path;
        }

        @Override
        public void doInBackground(int code, AsyncResult result) throws HttpException {
            try {
                if (post) {
                    presenter.requestPostHttpData(result, "{\"name\":\"张三\"}", path);
                } else {
                    presenter.requestGetHttpData(result, params, path);
                }
            } finally {
                ran = true;
            }
        }

        @Override
        public void onSuccess(int code, Object result) {
            onMain = Looper.myLooper() == Looper.getMainLooper();
            success = code + ":" + result;
        }

        @Override
        public void onFailure(int code, int state, Object object) {
            failure = object;
        }

        /** Waits for a delivery, or a little longer than the worker when none comes. */
        void await() throws InterruptedException {
            // At most 500 rounds of 10 ms; once ran is true, only ten more rounds (about 100 ms)
            // are allowed for a delivery, so a dropped delivery ends the wait early instead of
            // after five seconds.
            for (int i = 0, after = 0; i < 500 && success == null && failure == null && after < 10; i++) {
                Thread.sleep(10);
                // Idling the main looper runs whatever the manager posted there, which is how
                // success or failure reaches this Call.
                shadowOf(Looper.getMainLooper()).idle();
                after += ran ? 1 : 0;
            }
        }
    }

    @Before
    public void startServer() throws Exception {
        // Port 0 picks a free port, which is read back into base after start.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            try {
                // Each reply waits on the current latch for up to two seconds; the default latch
                // has count 0, so replies normally go at once.
                reply.await(2, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            InputStream in = ex.getRequestBody();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            // The request body is copied byte by byte so the reply can echo what was posted.
            for (int b; (b = in.read()) >= 0; ) {
                body.write(b);
            }
            // The reply echoes method, URI, Content-Type and body; a GET has no body or type,
            // which gives "GET /driver/list?q=a+b null ".
            String text = ex.getRequestMethod() + " " + ex.getRequestURI() + " "
                    + ex.getRequestHeaders().getFirst("Content-Type") + " " + body.toString("UTF-8");
            byte[] bytes = text.getBytes("UTF-8");
            // The /broken path answers 500 and every other path answers 200.
            ex.sendResponseHeaders(ex.getRequestURI().getPath().equals("/broken") ? 500 : 200, bytes.length);
            ex.getResponseBody().write(bytes);
            ex.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void getAndPostRepliesReachOnSuccessOnTheMainThread() throws Exception {
        Call get = new Call(false, base + "/driver/list");
        params.put("q", "a b");
        // A closed latch holds the server's reply, so the worker is still inside doInBackground
        // when ran is checked.
        reply = new CountDownLatch(1);
        manager.request(7, true, get);
        params.clear();
        assertFalse(get.ran);
        // Opening the latch releases the reply, and await then idles the main looper until
        // onSuccess records it.
        reply.countDown();
        get.await();
        // The space in "a b" is encoded as +, and the missing Content-Type prints as null.
        assertEquals("7:GET /driver/list?q=a+b null ", get.success);
        assertTrue(get.onMain);

        // The POST goes to APP_SERVER_SUO_URL plus the path, so the base is pointed at the local
        // server and restored in finally for later tests.
        String saved = BaseHuiApp.APP_SERVER_SUO_URL;
        BaseHuiApp.APP_SERVER_SUO_URL = base;
        try {
            Call post = new Call(true, "/driver/login");
            manager.request("login", 8, post);
            post.await();
            assertEquals("8:POST /driver/login application/json;charset=utf-8 {\"name\":\"张三\"}", post.success);
        } finally {
            BaseHuiApp.APP_SERVER_SUO_URL = saved;
        }
    }

    @Test
    public void refusedConnectionAndServerErrorEndInOnFailure() throws Exception {
        // A 500 from /broken reaches onFailure as an HttpException.
        Call error = new Call(false, base + "/broken");
        manager.request(9, true, error);
        error.await();
        assertTrue(error.failure instanceof HttpException);

        // With the server stopped the connection is refused, which also ends in an HttpException
        // and leaves success null.
        server.stop(0);
        Call refused = new Call(true, base + "/driver/login");
        manager.request(10, true, refused);
        refused.await();
        assertTrue(refused.failure instanceof HttpException);
        assertEquals(null, refused.success);

        // A null URL fails inside the presenter, and onFailure still receives it as a
        // NullPointerException.
        Call unbuilt = new Call(false, null);
        manager.request(12, true, unbuilt);
        unbuilt.await();
        assertTrue(unbuilt.failure instanceof NullPointerException);
    }

    @Test
    public void cancelRequestDropsPendingDeliveries() throws Exception {
        Call get = new Call(false, base + "/driver/list");
        manager.request(11, true, get);
        // Cancelling right after request drops the delivery; await gives up about 100 ms after the
        // worker ends, and success stays null.
        manager.cancelRequest();
        get.await();
        assertEquals(null, get.success);
    }
}
