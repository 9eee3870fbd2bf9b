// Stand-in for the fork's org.bitcoin.Crypto: Bitcoin message signing (legacy "Bitcoin Signed Message") and BIP322 simple signatures.
package org.bitcoin;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import org.bitcoinj.core.Address;
import org.bitcoinj.core.Coin;
import org.bitcoinj.core.ECKey;
import org.bitcoinj.core.NestedSegwitAddress;
import org.bitcoinj.core.NetworkParameters;
import org.bitcoinj.core.Sha256Hash;
import org.bitcoinj.core.TaprootAddress;
import org.bitcoinj.core.TaprootTransaction;
import org.bitcoinj.core.Transaction;
import org.bitcoinj.core.TransactionInput;
import org.bitcoinj.core.TransactionOutPoint;
import org.bitcoinj.core.TransactionOutput;
import org.bitcoinj.core.VarInt;
import org.bitcoinj.script.Script;
import org.bitcoinj.script.ScriptBuilder;
import org.bitcoinj.script.ScriptOpCodes;
import org.bitcoinj.script.ScriptPattern;

public class Crypto {
    /** Base64 compact signature over the "Bitcoin Signed Message" hash, with a compressed key. */
    public static String signMessage(String message, byte[] privKey) {
        return ECKey.fromPrivate(privKey).signMessage(message);
    }

    /** BIP322 "simple" signature: the base64 witness of the to_sign transaction. */
    public static String signMessageOfBIP322Simple(NetworkParameters params, Address address, ECKey key, String message) {
        Script spk = address instanceof TaprootAddress ? ((TaprootAddress) address).lockingScript()
                : address instanceof NestedSegwitAddress ? ((NestedSegwitAddress) address).lockingScript()
                : ScriptBuilder.createOutputScript(address);
        if (ScriptPattern.isP2PKH(spk)) return key.signMessage(message);
        byte[] msgHash = taggedHash("BIP0322-signed-message", message.getBytes(StandardCharsets.UTF_8));

        Transaction toSpend = new Transaction(params);
        toSpend.setVersion(0);
        byte[] scriptSig = new ScriptBuilder().smallNum(0).data(msgHash).build().getProgram();
        TransactionInput in = new TransactionInput(params, toSpend, scriptSig,
                new TransactionOutPoint(params, 0xFFFFFFFFL, Sha256Hash.ZERO_HASH));
        in.setSequenceNumber(0);
        toSpend.addInput(in);
        toSpend.addOutput(new TransactionOutput(params, toSpend, Coin.ZERO, spk.getProgram()));

        TaprootTransaction toSign = new TaprootTransaction(params);
        toSign.setVersion(0);
        TransactionInput signIn = new TransactionInput(params, toSign, new byte[0],
                new TransactionOutPoint(params, 0, toSpend.getTxId()), Coin.ZERO);
        signIn.setSequenceNumber(0);
        toSign.addInput(signIn);
        toSign.addOutput(new TransactionOutput(params, toSign, Coin.ZERO,
                new ScriptBuilder().op(ScriptOpCodes.OP_RETURN).build().getProgram()));

        byte[][] witness;
        if (ScriptPattern.isP2TR(spk)) {
            witness = new byte[][]{toSign.calculateTaprootSignature(0, key, spk, Coin.ZERO,
                    Transaction.SigHash.UNSET, false, null, null)};
        } else if (ScriptPattern.isP2WPKH(spk) || ScriptPattern.isP2SH(spk)) {
            Script scriptCode = ScriptBuilder.createP2PKHOutputScript(key);
            witness = new byte[][]{toSign.calculateWitnessSignature(0, key, scriptCode, Coin.ZERO,
                    Transaction.SigHash.ALL, false).encodeToBitcoin(), key.getPubKey()};
        } else {
            throw new IllegalArgumentException("Unsupported address type for BIP322: " + address);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new VarInt(witness.length).encode());
        for (byte[] item : witness) {
            out.writeBytes(new VarInt(item.length).encode());
            out.writeBytes(item);
        }
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }

    private static byte[] taggedHash(String tag, byte[] data) {
        byte[] t = Sha256Hash.hash(tag.getBytes(StandardCharsets.UTF_8));
        java.security.MessageDigest d = Sha256Hash.newDigest();
        d.update(t);
        d.update(t);
        d.update(data);
        return d.digest();
    }
}
