// Stand-in for the chain SDK's keystore.KeystoreUtils (written from the app's callers): web3j wallet files (scrypt, light).
package com.github.elnelin.antenna.keystore;

import com.github.elnelin.antenna.account.Account;
import java.math.BigInteger;
import org.web3j.crypto.ECKeyPair;
import org.web3j.crypto.Wallet;
import org.web3j.crypto.WalletFile;
import org.web3j.protocol.ObjectMapperFactory;

/**
 * Builds and reads light scrypt web3j wallet files, rethrowing web3j cipher errors and JSON read
 * failures as this package's CipherException.
 */
public class KeystoreUtils {
    public static KeystoreFile createWalletFileByKey(String password, BigInteger privateKey) throws CipherException {
        try {
            return new KeystoreFile(Wallet.createLight(password, ECKeyPair.create(privateKey)));
        } catch (org.web3j.crypto.exception.CipherException e) {
            throw new CipherException(e.getMessage(), e);
        }
    }

    public static KeystoreFile createWalletFileByAcount(String password, Account account) throws CipherException {
        return createWalletFileByKey(password, new BigInteger(1, account.privateKey()));
    }

    /** The private key in the wallet file JSON; a wrong password throws CipherException. */
    public static BigInteger loadKeyFromWalletFile(String password, String keystoreJson) throws CipherException {
        try {
            WalletFile file = ObjectMapperFactory.getObjectMapper().readValue(keystoreJson, WalletFile.class);
            return Wallet.decrypt(password, file).getPrivateKey();
        } catch (org.web3j.crypto.exception.CipherException e) {
            throw new CipherException(e.getMessage(), e);
        } catch (java.io.IOException e) {
            throw new CipherException("Invalid keystore", e);
        }
    }
}
