/*
 * Gives read access to a signed action: the core message, the sender's public key, a signature and
 * an encoding choice. Both the message and its builder implement it. hasCore tells an absent core
 * apart from one that is present but empty, because getCore returns a default instance, not null,
 * when the core is unset.
 */
package com.github.elnelin.grpc.types;

import com.google.protobuf.Message;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Descriptors;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public abstract interface ActionOrBuilder
  extends MessageOrBuilder
{
  public abstract boolean hasCore();
  
  public abstract ActionCore getCore();
  
  public abstract ActionCoreOrBuilder getCoreOrBuilder();
  
  /**
   * Key and signature are raw bytes, and each reads as empty when unset.
   */
  public abstract ByteString getSenderPubKey();
  
  public abstract ByteString getSignature();
  
  /**
   * Returns the encoding as its raw number. Use it when the number itself matters, such as a value
   * for which the Encoding enum has no constant.
   */
  public abstract int getEncodingValue();
  
  public abstract Encoding getEncoding();
  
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
