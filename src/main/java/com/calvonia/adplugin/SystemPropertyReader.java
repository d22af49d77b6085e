package com.calvonia.adplugin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

// Runs the shell command of a check and reads what it prints; null when the command finds nothing.
public class SystemPropertyReader {

    public enum PropertyKey {
        ROOT_CHECK(new String[]{"/system/xbin/which", "su"});

        final String[] command;

        PropertyKey(String[] command) {
            this.command = command;
        }
    }

    public Object read(PropertyKey key) {
        List<String> lines = new ArrayList<String>();
        try {
            Process process = Runtime.getRuntime().exec(key.command);
            BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line;
            while ((line = in.readLine()) != null) {
                lines.add(line);
            }
            in.close();
        } catch (Exception e) {
            return null;
        }
        return lines.isEmpty() ? null : lines;
    }
}
