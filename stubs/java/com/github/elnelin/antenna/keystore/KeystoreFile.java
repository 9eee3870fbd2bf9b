// Stand-in for the chain SDK's keystore.KeystoreFile (written from the app's callers): a web3j wallet file.
package com.github.elnelin.antenna.keystore;

import org.web3j.crypto.WalletFile;
import org.web3j.protocol.ObjectMapperFactory;

public class KeystoreFile {
    final WalletFile walletFile;

    KeystoreFile(WalletFile walletFile) {
        this.walletFile = walletFile;
    }

    public String getId() {
        return walletFile.getId();
    }

    /** The wallet file JSON (Web3 Secret Storage). */
    public String toJsonString() {
        try {
            return ObjectMapperFactory.getObjectMapper().writeValueAsString(walletFile);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
