// Stand-in for SolanaKT's core.versioned.VersionedTransaction: parse, sign and serialize through sol4k.
package com.ixririo.core.versioned;

import com.ixririo.core.HotAccount;
import java.util.Base64;
import org.sol4k.Keypair;

public class VersionedTransaction {
    private org.sol4k.VersionedTransaction inner;
    private final Message message;

    private VersionedTransaction(org.sol4k.VersionedTransaction inner) {
        this.inner = inner;
        this.message = new Message(inner.getMessage());
    }

    public static VersionedTransaction from(byte[] bytes) {
        return new VersionedTransaction(org.sol4k.VersionedTransaction.from(Base64.getEncoder().encodeToString(bytes)));
    }

    public Message getMessage() {
        return message;
    }

    /** Signs the message as it is now; a changed message drops the signatures made before. */
    public void sign(HotAccount account) {
        if (inner.getMessage() != message.inner) inner = new org.sol4k.VersionedTransaction(message.inner);
        inner.sign(Keypair.fromSecretKey(account.getSecretKey()));
    }

    /** The base58 signatures in signer order. */
    public java.util.List<String> getSignatures() {
        return inner.getSignatures$sol4k();
    }

    public byte[] serialize() {
        if (inner.getMessage() != message.inner) inner = new org.sol4k.VersionedTransaction(message.inner);
        return inner.serialize();
    }
}
