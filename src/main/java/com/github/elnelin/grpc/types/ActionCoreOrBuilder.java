/*
 * Gives read access to the core of an action: a version, nonce, gas limit and gas price, plus one
 * payload chosen from a long list of alternative action types. Each alternative has three members:
 * a has-method, a getter for the built message, and an OrBuilder getter that reads a nested
 * builder without building it. getActionCase reports which alternative is set, so callers can
 * switch on it once instead of probing each has-method in turn. Both the message and its builder
 * implement the interface.
 */
package com.github.elnelin.grpc.types;

import com.google.protobuf.Message;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Descriptors;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public abstract interface ActionCoreOrBuilder
  extends MessageOrBuilder
{
  /**
   * Version, nonce and gas limit have no has-method, so zero cannot be told apart from unset.
   */
  public abstract int getVersion();
  
  public abstract long getNonce();
  
  public abstract long getGasLimit();
  
  /**
   * Gas price is held as text, which can hold values wider than a long; getGasPriceBytes returns
   * the same text as UTF-8.
   */
  public abstract String getGasPrice();
  
  public abstract ByteString getGasPriceBytes();
  
  /**
   * Call the has-method before trusting the getter. When a different alternative is set, the
   * getter still returns a value, the default instance of its type, and not null.
   */
  public abstract boolean hasTransfer();
  
  public abstract Transfer getTransfer();
  
  /**
   * An OrBuilder getter lets a caller read a nested builder in place; on a built message it
   * returns the built sub-message.
   */
  public abstract TransferOrBuilder getTransferOrBuilder();
  
  public abstract boolean hasExecution();
  
  public abstract Execution getExecution();
  
  public abstract ExecutionOrBuilder getExecutionOrBuilder();
  
  public abstract boolean hasStartSubChain();
  
  public abstract StartSubChain getStartSubChain();
  
  public abstract StartSubChainOrBuilder getStartSubChainOrBuilder();
  
  public abstract boolean hasStopSubChain();
  
  public abstract StopSubChain getStopSubChain();
  
  public abstract StopSubChainOrBuilder getStopSubChainOrBuilder();
  
  public abstract boolean hasPutBlock();
  
  public abstract PutBlock getPutBlock();
  
  public abstract PutBlockOrBuilder getPutBlockOrBuilder();
  
  public abstract boolean hasCreateDeposit();
  
  public abstract CreateDeposit getCreateDeposit();
  
  public abstract CreateDepositOrBuilder getCreateDepositOrBuilder();
  
  public abstract boolean hasSettleDeposit();
  
  public abstract SettleDeposit getSettleDeposit();
  
  public abstract SettleDepositOrBuilder getSettleDepositOrBuilder();
  
  /**
   * Each plum-prefixed alternative has its own message type, and like every alternative here only
   * one of them can be set at a time.
   */
  public abstract boolean hasPlumTransfer();
  
  public abstract PlumTransfer getPlumTransfer();
  
  public abstract PlumTransferOrBuilder getPlumTransferOrBuilder();
  
  public abstract boolean hasPlumCreateDeposit();
  
  public abstract PlumCreateDeposit getPlumCreateDeposit();
  
  public abstract PlumCreateDepositOrBuilder getPlumCreateDepositOrBuilder();
  
  public abstract boolean hasPlumStartExit();
  
  public abstract PlumStartExit getPlumStartExit();
  
  public abstract PlumStartExitOrBuilder getPlumStartExitOrBuilder();
  
  public abstract boolean hasPlumChallengeExit();
  
  public abstract PlumChallengeExit getPlumChallengeExit();
  
  public abstract PlumChallengeExitOrBuilder getPlumChallengeExitOrBuilder();
  
  public abstract boolean hasPlumResponseChallengeExit();
  
  public abstract PlumResponseChallengeExit getPlumResponseChallengeExit();
  
  public abstract PlumResponseChallengeExitOrBuilder getPlumResponseChallengeExitOrBuilder();
  
  public abstract boolean hasPlumFinalizeExit();
  
  public abstract PlumFinalizeExit getPlumFinalizeExit();
  
  public abstract PlumFinalizeExitOrBuilder getPlumFinalizeExitOrBuilder();
  
  public abstract boolean hasPlumSettleDeposit();
  
  public abstract PlumSettleDeposit getPlumSettleDeposit();
  
  public abstract PlumSettleDepositOrBuilder getPlumSettleDepositOrBuilder();
  
  public abstract boolean hasPlumPutBlock();
  
  public abstract PlumPutBlock getPlumPutBlock();
  
  public abstract PlumPutBlockOrBuilder getPlumPutBlockOrBuilder();
  
  public abstract boolean hasCandidateRegister();
  
  public abstract CandidateRegister getCandidateRegister();
  
  public abstract CandidateRegisterOrBuilder getCandidateRegisterOrBuilder();
  
  public abstract boolean hasCandidateUpdate();
  
  /**
   * The candidate-update alternative uses the CandidateBasicInfo type, so its getter's return type
   * does not match the field name.
   */
  public abstract CandidateBasicInfo getCandidateUpdate();
  
  public abstract CandidateBasicInfoOrBuilder getCandidateUpdateOrBuilder();
  
  public abstract boolean hasStakeCreate();
  
  public abstract StakeCreate getStakeCreate();
  
  public abstract StakeCreateOrBuilder getStakeCreateOrBuilder();
  
  public abstract boolean hasStakeUnstake();
  
  /**
   * Unstake and withdraw both carry a StakeReclaim, so the object alone cannot tell you which
   * action it belongs to; use getActionCase or the has-methods to find out.
   */
  public abstract StakeReclaim getStakeUnstake();
  
  public abstract StakeReclaimOrBuilder getStakeUnstakeOrBuilder();
  
  public abstract boolean hasStakeWithdraw();
  
  public abstract StakeReclaim getStakeWithdraw();
  
  public abstract StakeReclaimOrBuilder getStakeWithdrawOrBuilder();
  
  public abstract boolean hasStakeAddDeposit();
  
  public abstract StakeAddDeposit getStakeAddDeposit();
  
  public abstract StakeAddDepositOrBuilder getStakeAddDepositOrBuilder();
  
  public abstract boolean hasStakeRestake();
  
  public abstract StakeRestake getStakeRestake();
  
  public abstract StakeRestakeOrBuilder getStakeRestakeOrBuilder();
  
  public abstract boolean hasStakeChangeCandidate();
  
  public abstract StakeChangeCandidate getStakeChangeCandidate();
  
  public abstract StakeChangeCandidateOrBuilder getStakeChangeCandidateOrBuilder();
  
  public abstract boolean hasStakeTransferOwnership();
  
  public abstract StakeTransferOwnership getStakeTransferOwnership();
  
  public abstract StakeTransferOwnershipOrBuilder getStakeTransferOwnershipOrBuilder();
  
  public abstract boolean hasCreatePlumChain();
  
  public abstract CreatePlumChain getCreatePlumChain();
  
  public abstract CreatePlumChainOrBuilder getCreatePlumChainOrBuilder();
  
  public abstract boolean hasTerminatePlumChain();
  
  public abstract TerminatePlumChain getTerminatePlumChain();
  
  public abstract TerminatePlumChainOrBuilder getTerminatePlumChainOrBuilder();
  
  public abstract boolean hasGrantReward();
  
  public abstract GrantReward getGrantReward();
  
  public abstract GrantRewardOrBuilder getGrantRewardOrBuilder();
  
  public abstract boolean hasClaimFromRewardingFund();
  
  public abstract ClaimFromRewardingFund getClaimFromRewardingFund();
  
  public abstract ClaimFromRewardingFundOrBuilder getClaimFromRewardingFundOrBuilder();
  
  public abstract boolean hasDepositToRewardingFund();
  
  public abstract DepositToRewardingFund getDepositToRewardingFund();
  
  public abstract DepositToRewardingFundOrBuilder getDepositToRewardingFundOrBuilder();
  
  public abstract boolean hasPutPollResult();
  
  public abstract PutPollResult getPutPollResult();
  
  public abstract PutPollResultOrBuilder getPutPollResultOrBuilder();
  
  /**
   * Returns the enum constant of whichever alternative is set, or a not-set constant when none is.
   * Setting one alternative on a builder clears any other.
   */
  public abstract ActionCore.ActionCase getActionCase();
  
  /**
   * The members from here down restate MessageOrBuilder's reflective API with raw List and Map
   * types, so their elements come back untyped.
   */
  public abstract List findInitializationErrors();
  
  public abstract String getInitializationErrorString();
  
  public abstract boolean isInitialized();
  
  public abstract Descriptors.Descriptor getDescriptorForType();
  
  public abstract Map getAllFields();
  
  /**
   * hasOneof reports whether any member of the given oneof is set. For the action oneof this
   * agrees with getActionCase returning something other than its not-set value.
   */
  public abstract boolean hasOneof(Descriptors.OneofDescriptor oneof);
  
  public abstract Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);
  
  /**
   * hasField works by descriptor. For a member of a oneof it is true only for the member currently
   * set.
   */
  public abstract boolean hasField(Descriptors.FieldDescriptor field);
  
  public abstract Object getField(Descriptors.FieldDescriptor field);
  
  public abstract int getRepeatedFieldCount(Descriptors.FieldDescriptor field);
  
  public abstract Object getRepeatedField(Descriptors.FieldDescriptor field, int index);
  
  public abstract UnknownFieldSet getUnknownFields();
  
  /**
   * Returns the empty instance of this message type, which can serve as a template or a comparison
   * point.
   */
  public abstract Message getDefaultInstanceForType();
  
  // getDefaultInstanceForType() as MessageLite is the bridge of the method above
  
  public abstract int getChainID();
}
