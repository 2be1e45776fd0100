/*
 * Tests the service against an in-process ZooKeeper server. One test starts two full nodes and
 * checks that writes and reads through either node reach the one register. Another checks that
 * leadership passes to the next member when the leader leaves. A third checks that failures map to
 * 503. Helpers call Clojure Vars by name through RT.
 */
package register_service;

import static org.junit.Assert.assertEquals;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;

import java.io.File;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import org.apache.zookeeper.ZooKeeper;
import org.apache.zookeeper.server.ServerCnxnFactory;
import org.apache.zookeeper.server.ZooKeeperServer;
import org.junit.Test;

public class RegisterServiceTest {
    static {
        // Loading the handler namespace also requires leadership and core.async, so every Var the
        // tests look up resolves.
        RT.var("clojure.core", "require").invoke(Symbol.intern("register-service.handler"));
    }

    static String startZooKeeper() throws Exception {
        File dir = Files.createTempDirectory("zk").toFile();
        // Port 0 takes a free port, with up to 10 client connections; the server uses a 2000 ms
        // tick.
        ServerCnxnFactory factory = ServerCnxnFactory.createFactory(0, 10);
        factory.startup(new ZooKeeperServer(dir, dir, 2000));
        return "localhost:" + factory.getLocalPort();
    }

    // retries while the node starts
    static String send(String port, String path, String json) throws Exception {
        // A null json means a GET; otherwise the json is POSTed. The result is "status body", such
        // as "404 Not Found".
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create("http://localhost:" + port + path)).header("Content-Type", "application/json");
        for (int tries = 0; ; tries++)
            try {
                HttpResponse<String> response = HttpClient.newHttpClient().send(json == null ? request.build() : request.POST(HttpRequest.BodyPublishers.ofString(json)).build(), HttpResponse.BodyHandlers.ofString());
                return response.statusCode() + " " + response.body();
            } catch (java.io.IOException e) {
                // Up to 600 retries 100 ms apart, roughly a minute, while a node is not yet
                // accepting connections.
                if (tries == 600) throw e;
                Thread.sleep(100);
            }
    }

    @Test
    public void followerForwardsToLeader() throws Exception {
        String zookeeper = startZooKeeper();
        for (String port : List.of("3121", "3122")) {
            new Thread(() -> app.main(new String[]{port, zookeeper, "localhost"})).start();
            // A node joins the group before Jetty starts, so once 3121 answers it holds the lower
            // sequence number and leads. 3122 joins later as follower.
            send(port, "/register", null);
        }
        // The write goes to the follower 3122, which forwards it to the leader's store.
        assertEquals("200 {\"updated\":true}", send("3122", "/register", "{\"seqno\":0,\"value\":\"a\"}"));
        // The leader stored seqno 0 + 1.
        assertEquals("200 {\"seqno\":1,\"value\":\"a\"}", send("3121", "/register", null));
        // A stale seqno 0 is rejected and the register keeps "a".
        assertEquals("200 {\"updated\":false}", send("3121", "/register", "{\"seqno\":0,\"value\":\"b\"}"));
        assertEquals("404 Not Found", send("3122", "/other", null));
    }

    static Object leadership(String name, Object... args) {
        // Applies the leadership Var with the given name to args.
        return RT.var("register-service.leadership", name).applyTo(RT.seq(args));
    }

    static IFn record(Set<String> calls, String call) {
        // A no-arg function that records its label, used as an election callback.
        return new AFn() {
            public Object invoke() {
                return calls.add(call);
            }
        };
    }

    @Test
    public void nextMemberLeadsAfterTheLeaderLeaves() throws Exception {
        String zookeeper = startZooKeeper();
        ZooKeeper first = new ZooKeeper(zookeeper, 5000, null);
        Set<String> calls = new CopyOnWriteArraySet<>();
        // first joins first, so it leads at once and fires "first leads".
        Object firstLease = leadership("join-group", first, "a", record(calls, "first leads"), record(calls, "first lost"));
        Object second = leadership("join-group", new ZooKeeper(zookeeper, 5000, null), "b", record(calls, "second leads"), record(calls, "second lost"));
        assertEquals(List.of(true, false, "a"), List.of(leadership("am-leader?", firstLease), leadership("am-leader?", second), leadership("leader-data", second)));
        leadership("leave-group", first, firstLease);
        // Waits up to 100 × 100 ms for the third callback and for second's lease to show "b" as
        // leader data.
        for (int tries = 0; tries < 100 && (calls.size() < 3 || !"b".equals(leadership("leader-data", second))); tries++)
            Thread.sleep(100);
        // CopyOnWriteArraySet is used because the callbacks run on ZooKeeper event threads while
        // this thread reads.
        assertEquals(Set.of("first leads", "second leads", "first lost"), calls);
        assertEquals(true, leadership("am-leader?", second));
    }

    static Object status(Object chan, Object lease, String method) {
        // Builds the handler directly, without Jetty, and returns only the response status.
        IFn handler = (IFn) RT.var("register-service.handler", "create-handler").invoke(chan, RT.var("clojure.core", "atom").invoke(lease));
        return RT.get(handler.invoke(RT.map(RT.keyword(null, "uri"), "/register", RT.keyword(null, "request-method"), RT.keyword(null, method))), RT.keyword(null, "status"));
    }

    @Test
    public void failuresAnswer503() {
        // With a nil lease, am-leader? and leader-data both give nil, so the GET takes the
        // forwarding path with no URL. The test expects that failure as 503.
        assertEquals(503, status(null, null, "get"));
        // nothing reads this chan: no answer within timeout-ms
        assertEquals(503, status(RT.var("clojure.core.async", "chan").invoke(1), RT.var("register-service.leadership", "always-leader").deref(), "post"));
    }
}
