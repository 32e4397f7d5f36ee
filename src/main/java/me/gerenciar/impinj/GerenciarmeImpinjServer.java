/*
 * Serves over RMI a bridge that opens a TCP connection to a host on port 14150 and files the
 * socket under the caller's token. A background thread then passes each antenna and tag pair it
 * reads to the caller's listener. disconnect closes that socket by token, which ends the read loop
 * so the listener gets onDisconnect.
 */
package me.gerenciar.impinj;

import java.io.IOException;
import java.net.Socket;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;
import java.util.Date;
import java.util.Hashtable;
import java.util.Scanner;

public class GerenciarmeImpinjServer extends UnicastRemoteObject implements GerenciarmeImpinj {

    private final Hashtable<String, Socket> sockets = new Hashtable<>();

    public GerenciarmeImpinjServer() throws RemoteException {
    }

    public static void main( String[] args ) throws Exception {
        // Binds one instance under the lookup name in a new registry on the default RMI port.
        LocateRegistry.createRegistry( Registry.REGISTRY_PORT ).bind( "GerenciarmeImpinj", new GerenciarmeImpinjServer() );
    }

    public void connect( String host, String token, GerenciarmeImpinjListener listener ) throws RemoteException {
        try {
            Socket socket = new Socket( host, 14150 );
            this.sockets.put( token, socket );
            new Thread( () -> {
                // Commas and whitespace both split tokens, so "1,E2003412DC03011A" gives antenna 1
                // and tag E2003412DC03011A.
                try ( Scanner scanner = new Scanner( socket.getInputStream() ).useDelimiter( "[,\\s]+" ) ) {
                    while ( scanner.hasNext() ) {
                        listener.onCheck( new Checker.Action( new Date(), scanner.nextShort(), scanner.next() ) );
                    }
                    listener.onDisconnect();
                } catch ( IOException e ) {
                }
            } ).start();
        } catch ( IOException e ) {
            throw new RemoteException( host, e );
        }
    }

    public void disconnect( String token ) throws RemoteException {
        try {
            // An unknown token closes a fresh unconnected socket, so it does nothing and throws
            // nothing.
            this.sockets.getOrDefault( token, new Socket() ).close();
        } catch ( IOException e ) {
            throw new RemoteException( token, e );
        }
    }

}
