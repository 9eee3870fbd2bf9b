/*
 * Gives read access to EVM transfers grouped by block: a block height, a list of per-action
 * ActionEvmTransfer records and a stored total. Both the message and its builder implement it.
 * Each list element holds an action hash and that action's own transfers, which gives a two-level
 * tree from block to action to transfer.
 */
package com.github.elnelin.grpc.types;

import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Descriptors;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public abstract interface BlockEvmTransferOrBuilder
  extends MessageOrBuilder
{
  public abstract long getBlockHeight();
  
  public abstract List<ActionEvmTransfer> getActionEvmTransfersList();
  
  public abstract ActionEvmTransfer getActionEvmTransfers(int index);
  
  /**
   * Counts list entries, not transfers: a block with two actions of three transfers each gives 2
   * here.
   */
  public abstract int getActionEvmTransfersCount();
  
  public abstract List<? extends ActionEvmTransferOrBuilder> getActionEvmTransfersOrBuilderList();
  
  public abstract ActionEvmTransferOrBuilder getActionEvmTransfersOrBuilder(int index);
  
  /**
   * Returns the stored number as it was set; it is not summed from the nested lists. In the
   * example above, a writer that sums would store 6.
   */
  public abstract long getNumEvmTransfers();
  
  public abstract List findInitializationErrors();
  
  public abstract String getInitializationErrorString();
  
  public abstract boolean isInitialized();
  
  public abstract Descriptors.Descriptor getDescriptorForType();
  
  public abstract Map getAllFields();
  
  public abstract boolean hasOneof(Descriptors.OneofDescriptor oneof);
  
  public abstract Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);
  
  public abstract boolean hasField(Descriptors.FieldDescriptor field);
  
  public abstract Object getField(Descriptors.FieldDescriptor field);
  
  public abstract int getRepeatedFieldCount(Descriptors.FieldDescriptor field);
  
  public abstract Object getRepeatedField(Descriptors.FieldDescriptor field, int index);
  
  public abstract UnknownFieldSet getUnknownFields();
  
  public abstract Message getDefaultInstanceForType();
  
  // getDefaultInstanceForType() as MessageLite is the bridge of the method above
}
