package io.selnorio.userop.api;

/**
 * Holds the key of a smart account: gives its public key and signs user operation hashes.
 */
public interface ISigner {
    byte[] getPublicKey();

    byte[] sign(byte[] data);
}
