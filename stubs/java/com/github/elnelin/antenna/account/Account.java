// Stand-in for the chain SDK's account.Account (written from the app's callers): a secp256k1 key with its address.
package com.github.elnelin.antenna.account;

public interface Account {
    /** The address: "0x" and the 20-byte key hash (last 20 bytes of keccak256 of the public key) in hex. */
    String address();

    /** The 32-byte private key. */
    byte[] privateKey();

    /** The 65-byte uncompressed public key (0x04 || x || y). */
    byte[] publicKey();
}
