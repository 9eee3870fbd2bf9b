// Stand-in for the bitcoinj fork's TaprootTransaction: BIP341 signature hash and BIP340 key-path signing.
package org.bitcoinj.core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import org.bitcoinj.script.Script;

public class TaprootTransaction extends Transaction {
    public TaprootTransaction(NetworkParameters params) {
        super(params);
    }

    public TaprootTransaction(NetworkParameters params, byte[] payload) {
        super(params, payload);
    }

    /**
     * Key-path signature of input inputIndex with the key tweaked by merkleRoot (null: no script tree).
     * spentOutputs are the outputs all inputs spend; when null, each input's own value (or connected
     * output) is used, and script for inputs with no connected output. The result is 64 bytes for
     * SIGHASH_DEFAULT (UNSET), else 65 with the hash type appended.
     */
    public byte[] calculateTaprootSignature(int inputIndex, ECKey key, Script script, Coin value,
            SigHash sigHash, boolean anyoneCanPay, List<TransactionOutput> spentOutputs, byte[] merkleRoot) {
        int hashType = (sigHash.value | (anyoneCanPay ? 0x80 : 0)) & 0xff;
        int n = getInputs().size();
        Coin[] amounts = new Coin[n];
        byte[][] scripts = new byte[n][];
        for (int i = 0; i < n; i++) {
            TransactionInput in = getInput(i);
            TransactionOutput spent = spentOutputs != null ? spentOutputs.get(i) : in.getConnectedOutput();
            amounts[i] = i == inputIndex && value != null ? value : spent != null ? spent.getValue() : in.getValue();
            scripts[i] = spent != null ? spent.getScriptBytes() : script.getProgram();
        }
        byte[] hash = hashForTaprootSignature(inputIndex, amounts, scripts, hashType);
        byte[] sig = BIP341.schnorrSign(hash, BIP341.tweakPrivateKey(key.getPrivKey(), merkleRoot));
        return hashType == 0 ? sig : BIP341.concat(sig, new byte[]{(byte) hashType});
    }

    /** BIP341 SigMsg (key path, no annex) hashed with the TapSighash tag. */
    public byte[] hashForTaprootSignature(int inputIndex, Coin[] amounts, byte[][] scripts, int hashType) {
        // A hash type outside the BIP341 set (0x00 to 0x03 and 0x81 to 0x83) is still hashed in
        // this stub, going only by its low two bits and the 0x80 bit, whereas BIP341 makes a
        // signature with any other hash type invalid.
        int outType = hashType & 3;
        boolean anyoneCanPay = (hashType & 0x80) != 0;
        if (outType == 3 && inputIndex >= getOutputs().size())
            throw new IllegalArgumentException("SIGHASH_SINGLE without a matching output");
        try {
            ByteArrayOutputStream m = new ByteArrayOutputStream();
            m.write(0); // epoch
            m.write(hashType);
            Utils.uint32ToByteStreamLE(getVersion(), m);
            Utils.uint32ToByteStreamLE(getLockTime(), m);
            if (!anyoneCanPay) {
                ByteArrayOutputStream prevouts = new ByteArrayOutputStream(), amts = new ByteArrayOutputStream(),
                        spks = new ByteArrayOutputStream(), seqs = new ByteArrayOutputStream();
                for (int i = 0; i < getInputs().size(); i++) {
                    TransactionInput in = getInput(i);
                    prevouts.write(in.getOutpoint().getHash().getReversedBytes());
                    Utils.uint32ToByteStreamLE(in.getOutpoint().getIndex(), prevouts);
                    Utils.int64ToByteStreamLE(amounts[i].value, amts);
                    spks.write(new VarInt(scripts[i].length).encode());
                    spks.write(scripts[i]);
                    Utils.uint32ToByteStreamLE(in.getSequenceNumber(), seqs);
                }
                m.write(Sha256Hash.hash(prevouts.toByteArray()));
                m.write(Sha256Hash.hash(amts.toByteArray()));
                m.write(Sha256Hash.hash(spks.toByteArray()));
                m.write(Sha256Hash.hash(seqs.toByteArray()));
            }
            if (outType != 2 && outType != 3) {
                ByteArrayOutputStream outs = new ByteArrayOutputStream();
                for (TransactionOutput out : getOutputs()) outs.write(out.bitcoinSerialize());
                m.write(Sha256Hash.hash(outs.toByteArray()));
            }
            m.write(0); // spend type: key path, no annex
            if (anyoneCanPay) {
                TransactionInput in = getInput(inputIndex);
                m.write(in.getOutpoint().getHash().getReversedBytes());
                Utils.uint32ToByteStreamLE(in.getOutpoint().getIndex(), m);
                Utils.int64ToByteStreamLE(amounts[inputIndex].value, m);
                m.write(new VarInt(scripts[inputIndex].length).encode());
                m.write(scripts[inputIndex]);
                Utils.uint32ToByteStreamLE(in.getSequenceNumber(), m);
            } else {
                Utils.uint32ToByteStreamLE(inputIndex, m);
            }
            if (outType == 3) {
                m.write(Sha256Hash.hash(getOutput(inputIndex).bitcoinSerialize()));
            }
            return BIP341.taggedHash("TapSighash", m.toByteArray());
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
