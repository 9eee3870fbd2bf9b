/*
 * Serializable inscription record whose only publicly readable property is output; the other
 * twelve are private, so they matter only to equals, hashCode and toString. locationHeight is the
 * one Int field, and every other field is a String.
 */
package app.database

import java.io.Serializable

data class BitcoinNft(private val content: String,
                      private val contentLink: String,
                      private val contentType: String,
                      private val createdTime: String,
                      private val genesisHeight: String,
                      private val genesisTransaction: String,
                      private val inscriptionId: String,
                      private val inscriptionNum: String,
                      private val location: String,
                      private val locationHeight: Int,
                      val output: String,
                      private val outputValue: String,
                      private val ownerAddress: String) : Serializable
