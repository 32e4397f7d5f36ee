/*
 * Checks connect and disconnect against a local server socket on port 14150 that acts as the
 * reader. Each listener callback is recorded as a string in a blocking queue so the test can wait
 * for it.
 */
package me.gerenciar.impinj;

import java.net.ServerSocket;
import java.util.concurrent.LinkedBlockingQueue;

public class GerenciarmeImpinjServerTest implements GerenciarmeImpinjListener {

    private final LinkedBlockingQueue<String> events = new LinkedBlockingQueue<>();

    public void onDisconnect() {
        this.events.add( "disconnect" );
    }

    public void onCheck( GerenciarmeImpinj.Checker.Action action ) {
        this.events.add( action.getAntenna() + "," + action.getTag() );
    }

    public void testConnect() throws Exception {
        GerenciarmeImpinjServer server = new GerenciarmeImpinjServer();
        ServerSocket reader = new ServerSocket( 14150 );
        server.connect( "localhost", "token", this );
        reader.accept().getOutputStream().write( "1,E2003412DC03011A\n".getBytes() );
        // take blocks until the reader thread has parsed the line and called onCheck.
        assert this.events.take().equals( "1,E2003412DC03011A" );
        server.disconnect( "token" );
        assert this.events.take().equals( "disconnect" );
        // An unknown token must not throw.
        server.disconnect( "unknown" );
    }

}
