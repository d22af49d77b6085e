package com.calvonia.adplugin;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

final class EmptyValueListener implements ValueEventListener {
  EmptyValueListener() {
    super();
  }

  @Override
  public void onDataChange(DataSnapshot snapshot) {
  }

  @Override
  public void onCancelled(DatabaseError error) {
  }
}
