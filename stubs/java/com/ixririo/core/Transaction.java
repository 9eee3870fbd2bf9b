// Stand-in for SolanaKT's core.Transaction: a legacy transaction built from instructions, compiled and signed through sol4k.
package com.ixririo.core;

import com.ixririo.core.versioned.Message;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.sol4k.MessageHeader;
import org.sol4k.TransactionMessage;
import org.sol4k.instruction.BaseInstruction;
import org.sol4k.instruction.CompiledInstruction;
import org.sol4k.instruction.Instruction;

public class Transaction {
    private final List<TransactionInstruction> instructions = new ArrayList<>();
    private final Map<PublicKey, byte[]> signatures = new HashMap<>();
    private String recentBlockHash;
    private PublicKey feePayer;

    public Transaction add(TransactionInstruction... instruction) {
        instructions.addAll(Arrays.asList(instruction));
        return this;
    }

    public List<TransactionInstruction> getInstructions() {
        return instructions;
    }

    public String getRecentBlockHash() {
        return recentBlockHash;
    }

    public void setRecentBlockHash(String recentBlockHash) {
        this.recentBlockHash = recentBlockHash;
    }

    public PublicKey getFeePayer() {
        return feePayer;
    }

    public void setFeePayer(PublicKey feePayer) {
        this.feePayer = feePayer;
    }

    /** The legacy message; the fee payer defaults to the first signer. */
    public Message compileMessage() {
        return new Message(compile());
    }

    private TransactionMessage compile() {
        List<Instruction> list = new ArrayList<>();
        for (TransactionInstruction i : instructions) {
            List<org.sol4k.AccountMeta> keys = new ArrayList<>();
            for (AccountMeta m : i.getKeys())
                keys.add(new org.sol4k.AccountMeta(new org.sol4k.PublicKey(m.getPublicKey().toByteArray()), m.isSigner(), m.isWritable()));
            list.add(new BaseInstruction(i.getData(), keys, new org.sol4k.PublicKey(i.getProgramId().toByteArray())));
        }
        TransactionMessage m = TransactionMessage.newMessage(new org.sol4k.PublicKey(feePayer.toByteArray()), recentBlockHash, list);
        // newMessage compiles a v0 message; the same accounts and instructions make the legacy one.
        return new TransactionMessage(TransactionMessage.MessageVersion.Legacy, m.getHeader$sol4k(), m.getAccounts$sol4k(),
                m.getRecentBlockhash$sol4k(), m.getInstructions$sol4k(), new ArrayList<>());
    }

    public void sign(HotAccount... signers) {
        sign(Arrays.asList(signers));
    }

    /**
     * Signatures from earlier calls stay in the map. SolanaKT's sign replaces all signatures with
     * those of these signers and rejects an empty list.
     */
    public void sign(List<HotAccount> signers) {
        if (feePayer == null) feePayer = signers.get(0).getPublicKey();
        byte[] message = compile().serialize();
        for (HotAccount s : signers) signatures.put(s.getPublicKey(), s.sign(message));
    }

    /** The fee payer's signature, or null while it has not signed. */
    public byte[] getSignature() {
        return feePayer == null ? null : signatures.get(feePayer);
    }

    /** Signatures in the order of the message's signer accounts (zeros where missing), then the message. */
    public byte[] serialize() {
        // SolanaKT's serialize by default requires every signature and verifies them, throwing
        // otherwise; this one does neither.
        TransactionMessage message = compile();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int n = message.getHeader$sol4k().getNumRequireSignatures();
        out.write(n); // fewer than 128 signers: one compact-u16 byte
        for (int i = 0; i < n; i++) {
            byte[] sig = signatures.get(new PublicKey(message.getAccounts$sol4k().get(i).bytes()));
            out.writeBytes(sig != null ? sig : new byte[64]);
        }
        out.writeBytes(message.serialize());
        return out.toByteArray();
    }

    /** Rebuilds the instructions, fee payer, blockhash and signatures of a serialized legacy transaction. */
    public static Transaction from(byte[] bytes) {
        org.sol4k.VersionedTransaction parsed = org.sol4k.VersionedTransaction.from(Base64.getEncoder().encodeToString(bytes));
        TransactionMessage m = parsed.getMessage();
        MessageHeader h = m.getHeader$sol4k();
        List<org.sol4k.PublicKey> accounts = m.getAccounts$sol4k();
        int signers = h.getNumRequireSignatures(), size = accounts.size();
        Transaction tx = new Transaction();
        tx.feePayer = new PublicKey(accounts.get(0).bytes());
        tx.recentBlockHash = m.getRecentBlockhash$sol4k();
        for (CompiledInstruction ci : m.getInstructions$sol4k()) {
            List<AccountMeta> keys = new ArrayList<>();
            for (int a : ci.getAccounts()) {
                boolean signer = a < signers;
                boolean writable = signer ? a < signers - h.getNumReadonlySignedAccounts() : a < size - h.getNumReadonlyUnsignedAccounts();
                keys.add(new AccountMeta(new PublicKey(accounts.get(a).bytes()), signer, writable));
            }
            tx.add(new TransactionInstruction(new PublicKey(accounts.get(ci.getProgramIdIndex()).bytes()), keys, ci.getData()));
        }
        List<String> sigs = parsed.getSignatures$sol4k();
        for (int i = 0; i < sigs.size(); i++) {
            byte[] sig = org.sol4k.Base58.decode(sigs.get(i));
            if (sig.length == 64 && !Arrays.equals(sig, new byte[64])) tx.signatures.put(new PublicKey(accounts.get(i).bytes()), sig);
        }
        return tx;
    }
}
