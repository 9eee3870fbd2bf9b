/*
 * Integer codes that StakeBucketEntry uses for staking contract type and bucket lifecycle state.
 */
@file:JvmName("StakeBucketEntryKt")

package io.selnorio.iopay.data.db

const val STAKE_TYPE_NATIVE = 0
const val STAKE_TYPE_IIP13 = 1
const val STAKE_TYPE_IIP13_V2 = 2
const val STAKE_TYPE_IIP13_V3 = 3

const val STATE_STAKING = 0
const val STATE_UN_STAKING = 1
const val STATE_WITHDRAW = 2
