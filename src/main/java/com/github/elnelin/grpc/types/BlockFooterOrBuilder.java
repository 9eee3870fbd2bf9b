package com.github.elnelin.grpc.types;

import com.google.protobuf.g1_2;
import com.google.protobuf.j1_2;
import com.google.protobuf.m1_2;
import com.google.protobuf.q2_2;
import com.google.protobuf.q_2;
import com.google.protobuf.r2_2;
import com.google.protobuf.w2_2;

import java.util.List;
import java.util.Map;

/**
 * Read-only view of a block footer: endorsements plus an optional timestamp.
 */
public abstract interface BlockFooterOrBuilder
  extends m1_2
{
  public abstract List<Endorsement> getEndorsementsList();
  
  /**
   * The index must lie in 0 to getEndorsementsCount() minus 1.
   */
  public abstract Endorsement getEndorsements(int index);
  
  public abstract int getEndorsementsCount();
  
  /**
   * Same elements as getEndorsementsList, typed as the read-only view.
   */
  public abstract List<? extends EndorsementOrBuilder> getEndorsementsOrBuilderList();
  
  public abstract EndorsementOrBuilder getEndorsementsOrBuilder(int index);
  
  /**
   * The timestamp has presence tracking. Check this before getTimestamp to tell an unset time from
   * one holding default values.
   */
  public abstract boolean hasTimestamp();
  
  public abstract q2_2 getTimestamp();
  
  public abstract r2_2 getTimestampOrBuilder();
  
  public abstract List findInitializationErrors();
  
  public abstract String getInitializationErrorString();
  
  public abstract boolean isInitialized();
  
  public abstract q_2.b_2 getDescriptorForType();
  
  public abstract Map getAllFields();
  
  public abstract boolean hasOneof(q_2.k_2 oneof);
  
  public abstract q_2.g_2 getOneofFieldDescriptor(q_2.k_2 oneof);
  
  public abstract boolean hasField(q_2.g_2 field);
  
  public abstract Object getField(q_2.g_2 field);
  
  public abstract int getRepeatedFieldCount(q_2.g_2 field);
  
  public abstract Object getRepeatedField(q_2.g_2 field, int index);
  
  public abstract w2_2 getUnknownFields();
  
  public abstract g1_2 getDefaultInstanceForType();
  
  public abstract j1_2 getDefaultInstanceForType_2();
}
