package me.gerenciar.impinj;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * @see GerenciarmeImpinj
 */
public interface GerenciarmeImpinjListener extends Remote {
    
    
    /**
     * Disconnected from the server
     * @throws RemoteException 
     */
    public void onDisconnect() throws RemoteException;
    
    
    /**
     * When the checker identified a new value
     * @param action
     * @throws RemoteException 
     */
    public void onCheck( GerenciarmeImpinj.Checker.Action action ) throws RemoteException;
    
}
