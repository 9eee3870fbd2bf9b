// Stand-in for SolanaKT's core.versioned.Message: a legacy or v0 message (sol4k TransactionMessage) with a settable blockhash.
package com.ixririo.core.versioned;

import org.sol4k.TransactionMessage;

public class Message {
    public enum MessageVersion { Legacy, V0 }

    TransactionMessage inner;

    public Message(TransactionMessage inner) {
        this.inner = inner;
    }

    public MessageVersion getVersion() {
        return inner.getVersion$sol4k() == TransactionMessage.MessageVersion.Legacy ? MessageVersion.Legacy : MessageVersion.V0;
    }

    public String getRecentBlockhash() {
        return inner.getRecentBlockhash$sol4k();
    }

    public void setRecentBlockhash(String blockhash) {
        inner = inner.withNewBlockhash(blockhash);
    }

    public byte[] serialize() {
        return inner.serialize();
    }
}
