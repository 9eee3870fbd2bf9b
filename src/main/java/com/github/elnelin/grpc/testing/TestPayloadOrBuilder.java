/*
 * Gives read access to a payload message whose only field of its own is one bytes field, and both
 * the built message and its builder implement it, so callers can read either through one type. The
 * other methods restate the reflective accessors of MessageOrBuilder, so code can inspect fields
 * by descriptor instead of through the generated getter.
 */
package com.github.elnelin.grpc.testing;

import com.google.protobuf.Message;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Descriptors;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public abstract interface TestPayloadOrBuilder
  extends MessageOrBuilder
{
  /**
   * Returns the body as an immutable ByteString. There is no has-method for it, so through this
   * interface an unset body cannot be told apart from an empty one.
   */
  public abstract ByteString getMsgBody();
  
  /**
   * Declared with a raw List, so callers holding this interface type get the errors back as plain
   * Object elements.
   */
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
  
  /**
   * A second default-instance getter with a different return type; implementations must supply
   * both.
   */
  // getDefaultInstanceForType() as MessageLite is the bridge of the method above
}
