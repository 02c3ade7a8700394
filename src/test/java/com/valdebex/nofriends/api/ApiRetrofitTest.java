/*
 * Sends real HTTP requests through ApiRetrofit's ApiService to a MockWebServer. It checks the
 * request line, form body, path and Cache-Control header the server receives, and how the replies
 * are parsed. The server and its URL property are shared by all tests. Each test enqueues one
 * reply and takes one request, and takeRequest hands requests out in arrival order.
 */
package com.valdebex.nofriends.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.valdebex.nofriends.adapter.SecondInvitationAdapter;
import com.valdebex.nofriends.adapter.SecondInvitationAdapterTest;
import com.valdebex.nofriends.entity.SecindInvitationentity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** MockWebServer on this machine plays the app's server; nofriends.server.url points the client at it. */
@RunWith(RobolectricTestRunner.class)
public class ApiRetrofitTest {
    private static MockWebServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new MockWebServer();
        // Port 0 lets the system choose a free port; the URL is read back from the server
        // afterwards.
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        // Set once before any test runs, so the property is present by the first getInstance call.
        System.setProperty("nofriends.server.url", server.url("/").toString());
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.shutdown();
    }

    private static ApiService api() {
        return ApiRetrofit.getInstance().getApiService();
    }

    @Test
    public void secondFriendPostsItsFieldsAndParsesTheReply() throws Exception {
        server.enqueue(new MockResponse().setBody(SecondInvitationAdapterTest.REPLY));
        // toBlocking().first() waits for the Observable's single value, so the test proceeds only
        // after the reply has arrived.
        SecindInvitationentity reply = api().SecondFriend("tok", "7", "desc", "regTime").toBlocking().first();

        RecordedRequest request = server.takeRequest();
        assertEquals("POST /Weituyun/Wtypro/secondInvitation HTTP/1.1", request.getRequestLine());
        // Fields are expected form-encoded, in the order of the method's parameters.
        assertEquals("userToken=tok&id=7&orderDesc=desc&orderField=regTime", request.getBody().readUtf8());
        SecondInvitationAdapter adapter = new SecondInvitationAdapter(RuntimeEnvironment.getApplication());
        adapter.setDatas(reply.getInfo().getResult());
        assertEquals(2, adapter.getItemCount());
        assertEquals("Tom", reply.getInfo().getResult().get(0).getNickname());
    }

    @Test
    public void stringEndpointYieldsTheRawBody() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":200} raw"));
        // The body is not valid JSON as a whole, so the equality shows that the string endpoint
        // passes it through unparsed.
        assertEquals("{\"code\":200} raw", api().logout("tok", "dev").toBlocking().first());
        assertEquals("/Weituyun/User/logout", server.takeRequest().getPath());
    }

    @Test
    public void offlineRequestAsksForAStaleCopy() throws Exception {
        server.enqueue(new MockResponse().setBody("{}"));
        api().getCode().toBlocking().first();
        assertNull(server.takeRequest().getHeader("Cache-Control"));

        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, NetWorkUtils.isNetworkAvailable returns false, which is the
        // offline case.
        shadowOf(manager).setActiveNetworkInfo(null);
        server.enqueue(new MockResponse().setBody("{}"));
        api().logout("tok", "dev").toBlocking().first();
        // max-age=0 together with max-stale of 31536000 seconds (365 days × 86400) lets a cached
        // copy up to a year stale answer the request.
        assertEquals("max-age=0, max-stale=31536000", server.takeRequest().getHeader("Cache-Control"));
    }
}
