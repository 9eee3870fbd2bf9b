/*
 * Gives read access to an account record: an address, a balance, two nonce counters, an action
 * count, a contract flag and contract byte code. Both the message and its builder implement it, so
 * a reader can take whichever one it holds. The balance is a string rather than a number, so it
 * can carry values beyond the range of a long.
 */
package com.github.elnelin.grpc.types;

import com.google.protobuf.Message;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Descriptors;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public abstract interface AccountMetaOrBuilder
  extends MessageOrBuilder
{
  public abstract String getAddress();
  
  public abstract ByteString getAddressBytes();
  
  /**
   * Returns the balance as text; getBalanceBytes gives the same value as UTF-8 bytes.
   */
  public abstract String getBalance();
  
  public abstract ByteString getBalanceBytes();
  
  /**
   * None of these scalar fields has a has-method, so a zero nonce or a false contract flag reads
   * the same as an unset field.
   */
  public abstract long getNonce();
  
  public abstract long getPendingNonce();
  
  public abstract long getNumActions();
  
  public abstract boolean getIsContract();
  
  /**
   * Returns raw bytes, which are empty when no code is stored.
   */
  public abstract ByteString getContractByteCode();
  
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
