/*
 * Holds two separate bitcoinj UTXO lists, one of confirmed outputs and one of available outputs.
 */
package app.database

import java.io.Serializable
import org.bitcoinj.core.UTXO

data class UTXOBundle(
                      val confirmedUTXOs: List<UTXO>,
                      val availableUTXOs: List<UTXO>) : Serializable
