/*
 * Gives read access to a block identified by hash text and height; both the message and its
 * builder implement it.
 */
package com.github.elnelin.grpc.types;

import com.google.protobuf.Message;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Descriptors;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public abstract interface BlockIdentifierOrBuilder
  extends MessageOrBuilder
{
  /**
   * The hash is kept as a string; getHashBytes returns its UTF-8 bytes, which is useful when
   * writing the value out without decoding it.
   */
  public abstract String getHash();
  
  public abstract ByteString getHashBytes();
  
  /**
   * There is no has-method, so height 0 cannot be told apart from an unset height.
   */
  public abstract long getHeight();
  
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
