/*
 * Gives read access to a block footer: a list of endorsements and a timestamp. Both the message
 * and its builder implement it. The timestamp uses the standard protobuf Timestamp type, which
 * holds seconds and nanoseconds since the Unix epoch.
 */
package com.github.elnelin.grpc.types;

import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Timestamp;
import com.google.protobuf.Descriptors;
import com.google.protobuf.TimestampOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public abstract interface BlockFooterOrBuilder
  extends MessageOrBuilder
{
  /**
   * Endorsements keep their list order, and getEndorsementsCount bounds the indexes that the
   * indexed getters accept.
   */
  public abstract List<Endorsement> getEndorsementsList();
  
  public abstract Endorsement getEndorsements(int index);
  
  public abstract int getEndorsementsCount();
  
  public abstract List<? extends EndorsementOrBuilder> getEndorsementsOrBuilderList();
  
  public abstract EndorsementOrBuilder getEndorsementsOrBuilder(int index);
  
  /**
   * The timestamp is a message field, so its presence is tracked. When hasTimestamp is false,
   * getTimestamp returns the default Timestamp, zero seconds and zero nanos, which is the epoch
   * rather than null.
   */
  public abstract boolean hasTimestamp();
  
  public abstract Timestamp getTimestamp();
  
  public abstract TimestampOrBuilder getTimestampOrBuilder();
  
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
