package com.github.elnelin.grpc.types;

import com.google.protobuf.g1_2;
import com.google.protobuf.j1_2;
import com.google.protobuf.m1_2;
import com.google.protobuf.q_2;
import com.google.protobuf.w2_2;

import java.util.List;
import java.util.Map;

/**
 * Read-only view of a block body: an ordered list of actions.
 */
public abstract interface BlockBodyOrBuilder
  extends m1_2
{
  public abstract List<Action> getActionsList();
  
  /**
   * The index must lie in 0 to getActionsCount() minus 1; an empty body allows no index at all.
   */
  public abstract Action getActions(int index);
  
  public abstract int getActionsCount();
  
  /**
   * Same elements as getActionsList, typed as the read-only view.
   */
  public abstract List<? extends ActionOrBuilder> getActionsOrBuilderList();
  
  public abstract ActionOrBuilder getActionsOrBuilder(int index);
  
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
