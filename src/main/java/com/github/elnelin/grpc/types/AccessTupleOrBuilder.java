/*
 * Gives read access to a message that pairs one address string with a repeated list of storage-key
 * strings, and both the message and its builder implement it. Each string field has a ByteString
 * twin that exposes its UTF-8 encoding. The key list can be read whole or by index, and its count
 * bounds the valid indexes.
 */
package com.github.elnelin.grpc.types;

import com.google.protobuf.Message;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Descriptors;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public abstract interface AccessTupleOrBuilder
  extends MessageOrBuilder
{
  public abstract String getAddress();
  
  public abstract ByteString getAddressBytes();
  
  /**
   * Keys stay in list order, so index i here matches getStorageKeys(i) and getStorageKeysBytes(i).
   */
  public abstract List<String> getStorageKeysList();
  
  public abstract int getStorageKeysCount();
  
  /**
   * Valid indexes run from 0 to getStorageKeysCount() minus one, so with three keys index 3 is out
   * of range.
   */
  public abstract String getStorageKeys(int index);
  
  public abstract ByteString getStorageKeysBytes(int index);
  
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
