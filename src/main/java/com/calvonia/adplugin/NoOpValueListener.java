package com.calvonia.adplugin;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

final class NoOpValueListener implements ValueEventListener {
    public void onCancelled(DatabaseError error) {
    }

    public void onDataChange(DataSnapshot snapshot) {
    }
}
