/*
 * Gives read access to the fields of a block header core: version, height, timestamp, the previous
 * block's hash, and several roots, a digest and a bloom as raw bytes. Both the message and its
 * builder implement it. BlockHeader holds this message as its core, next to a producer key and a
 * signature.
 */
package com.github.elnelin.grpc.types;

import com.google.protobuf.Message;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Timestamp;
import com.google.protobuf.Descriptors;
import com.google.protobuf.TimestampOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public abstract interface BlockHeaderCoreOrBuilder
  extends MessageOrBuilder
{
  public abstract int getVersion();
  
  /**
   * Height and version have no has-method, so a height of zero reads the same as an unset one.
   */
  public abstract long getHeight();
  
  public abstract boolean hasTimestamp();
  
  /**
   * Check hasTimestamp first, because an unset timestamp reads as the epoch and not as null.
   */
  public abstract Timestamp getTimestamp();
  
  public abstract TimestampOrBuilder getTimestampOrBuilder();
  
  /**
   * The hash, root, digest and bloom fields are raw ByteStrings whose length this interface does
   * not check; an unset one reads as empty.
   */
  public abstract ByteString getPrevBlockHash();
  
  public abstract ByteString getTxRoot();
  
  public abstract ByteString getDeltaStateDigest();
  
  public abstract ByteString getReceiptRoot();
  
  public abstract ByteString getLogsBloom();
  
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
