/*
 * Defines a remote RMI contract: a caller connects with a host, a token and a listener, then
 * disconnects with a token. Read events come back through the listener as Action values.
 */
package me.gerenciar.impinj;

import java.io.Serializable;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Date;

public interface GerenciarmeImpinj extends Remote {

    public static interface Checker {
        
        public static class Action implements Serializable {
            /**
             * Keep this value fixed, or Action objects written by one side fail to deserialize on
             * the other.
             */
            private static final long serialVersionUID = -938911025732870778L;
            
            private Date date;
            /**
             * Boxed types, so the antenna, date and tag may be null.
             */
            private Short antenna;
            private String tag;
            
            public Action( Date date, Short antenna, String tag ) {
                this.date = date;
                this.antenna = antenna;
                this.tag = tag;
            }
            
            public Date getDate() {
                return this.date;
            }
            
            public Short getAntenna() {
                return this.antenna;
            }
            
            public String getTag() {
                return this.tag;
            }
            
        }
        
    }
    
    /**
     * The listener extends Remote, so the server can call it back remotely.
     */
    public void connect( String host, String token, GerenciarmeImpinjListener listener ) throws RemoteException;
    public void disconnect( String token ) throws RemoteException;
    
}
