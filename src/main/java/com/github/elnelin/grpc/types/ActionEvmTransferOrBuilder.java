/*
 * Gives read access to the EVM transfers produced by one action: the action's hash, a repeated
 * list of EvmTransfer entries and a separately stored count. Both the message and its builder
 * implement it. The list can be read as built messages or as OrBuilder views, so a builder can
 * expose its nested entries without building them.
 */
package com.github.elnelin.grpc.types;

import com.google.protobuf.Message;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Descriptors;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public abstract interface ActionEvmTransferOrBuilder
  extends MessageOrBuilder
{
  /**
   * Raw hash bytes; an unset hash reads as an empty ByteString.
   */
  public abstract ByteString getActionHash();
  
  public abstract List<EvmTransfer> getEvmTransfersList();
  
  /**
   * The index must be below getEvmTransfersCount().
   */
  public abstract EvmTransfer getEvmTransfers(int index);
  
  /**
   * This is the real list length. getNumEvmTransfers below returns a number that is stored on its
   * own, and nothing in this interface keeps the two equal.
   */
  public abstract int getEvmTransfersCount();
  
  public abstract List<? extends EvmTransferOrBuilder> getEvmTransfersOrBuilderList();
  
  public abstract EvmTransferOrBuilder getEvmTransfersOrBuilder(int index);
  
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
