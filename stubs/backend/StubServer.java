// Stand-in for the company's two backend servers, which cannot be had here: the account API
// (port 1010, AccountApi) and the public-information API (port 1020, PublicApi), each answering
// under /api/ from its data file in this folder. Tests start it in-process; README starts it alone.
package backend;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class StubServer {

    private final HttpServer account;
    private final HttpServer information;

    private StubServer(HttpServer account, HttpServer information) {
        this.account = account;
        this.information = information;
    }

    /** Starts both servers on host, reading their data files from dataDir. */
    public static StubServer start(String host, int accountPort, int publicPort, Path dataDir) throws IOException {
        HttpServer account = HttpServer.create(new InetSocketAddress(host, accountPort), 0);
        account.createContext("/api/", new AccountApi(dataDir.resolve("account-data.json")));
        HttpServer information = HttpServer.create(new InetSocketAddress(host, publicPort), 0);
        information.createContext("/api/", new PublicApi(dataDir.resolve("public-data.json")));
        account.start();
        information.start();
        return new StubServer(account, information);
    }

    /** The servers as the app reaches them: api.host (127.0.0.1 unless set), ports 1010 and 1020. */
    public static StubServer start() throws IOException {
        return start(System.getProperty("api.host", "127.0.0.1"), 1010, 1020,
                Paths.get(System.getProperty("stub.data", "stubs/backend")));
    }

    public void stop() {
        account.stop(0);
        information.stop(0);
    }

    public static void main(String[] args) throws IOException {
        String host = System.getProperty("api.host", "127.0.0.1");
        int accountPort = args.length > 0 ? Integer.parseInt(args[0]) : 1010;
        int publicPort = args.length > 1 ? Integer.parseInt(args[1]) : 1020;
        start(host, accountPort, publicPort, Paths.get(System.getProperty("stub.data", "stubs/backend")));
        System.out.println("Account API on http://" + host + ":" + accountPort + "/api/, public API on http://"
                + host + ":" + publicPort + "/api/");
    }
}
