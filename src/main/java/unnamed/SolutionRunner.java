/*
 * Compiles, converts and runs a Java class named Solution inside an Android app, then grades it
 * against JSON test cases. prependNodeClasses adds source for the node classes a problem needs.
 * compileWithEcj turns one source file into class files in an output directory, and dexClasses
 * packs that directory into a Solution.dex placed in the same directory. runSolution then loads
 * that dex, builds arguments for each test case, calls one chosen method and returns a JSON array
 * of per-case results. The compile and dex steps return null on success and error text on failure
 * instead of throwing; errorResult builds the same result-array shape for a single failure.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static methods and keeps no state between calls, so each method depends only on its
 * arguments and the files on disk.
 */
public abstract class SolutionRunner {
  
  /**
   * Builds a singly linked list by reflection and returns its head, or null for an empty array.
   * The node class needs a no-arg constructor, an int-compatible "val" field and a "next" field;
   * it also needs a "random" field, but only when randIndices is given. pos is the index the tail
   * links back to, so vals [3,2,0,-4] with pos 1 gives 3→2→0→-4→2. A non-integer entry in vals
   * makes getInt throw a JSONException.
   */
  public static Object buildLinkedList(JSONArray vals, int pos, JSONArray randIndices, Class<?> nodeClass) throws IllegalAccessException, InstantiationException, NoSuchFieldException, NoSuchMethodException, InvocationTargetException, JSONException {
    java.lang.reflect.Constructor<?> ctor = nodeClass.getDeclaredConstructor();
    ctor.setAccessible(true);
    java.lang.reflect.Field valField = nodeClass.getDeclaredField("val");
    java.lang.reflect.Field nextField = nodeClass.getDeclaredField("next");
    valField.setAccessible(true);
    nextField.setAccessible(true);

    // The random field is looked up only when indices are passed, so plain list node classes
    // without a "random" field still work.
    java.lang.reflect.Field randomField = null;
    if (randIndices != null) {
        randomField = nodeClass.getDeclaredField("random");
        randomField.setAccessible(true);
    }

    int len = vals.length();
    Object[] nodes = new Object[len];
    // Every node is created before any links are set, so next and random can point to any index,
    // including later ones.
    for (int i = 0; i < vals.length(); i++) {
      Object node = ctor.newInstance();
      valField.set(node, vals.getInt(i));
      nodes[i] = node;
    }
    for (int i = 0; i < len - 1; i++) {
      nextField.set(nodes[i], nodes[i + 1]);
    }
    // Close the cycle from the tail back to the given position
    if (pos >= 0 && pos < len && len > 0) {
      // Reached only for 0 <= pos < len; any other pos, such as the -1 the callers pass for "no
      // cycle", leaves the tail's next null.
      nextField.set(nodes[len - 1], nodes[pos]);
    }
    if (randomField != null) {
      for (int i = 0; i < len; i++) {
        // A missing entry falls back to -1 and gives a null random pointer; for example [-1, 0]
        // leaves node 0's random null and points node 1's random at node 0. An index outside
        // 0..len-1 other than -1 throws ArrayIndexOutOfBoundsException.
        int rIdx = randIndices.optInt(i, -1);
        randomField.set(nodes[i], rIdx == -1 ? null : nodes[rIdx]);
      }
    }
    return len == 0 ? null : nodes[0];
  }

  /**
   * Compiles sourceFile into class files under outDir with the batch compiler loaded from jarFile.
   * It compiles at source level 8 with warnings off, using runtimes/java/rt.jar from the app's
   * files directory as the boot class path and the app's own package code path as the class path.
   * Every exception is caught, so callers only check for a null return (success) or an error
   * string.
   */
  public static String compileWithEcj(Context context, File jarFile, File sourceFile, File outDir) {
    try {
      // The jar is made read-only before it is loaded as code.
      jarFile.setWritable(false);
      // The fourth parameter type is a compiler class that only exists once the jar is loaded, so
      // the slot stays null here and is filled in further down.
      Class<?>[] paramTypes = {String[].class, java.io.PrintWriter.class, java.io.PrintWriter.class, null};
      
      ClassLoader loader = new ChildFirstDexClassLoader(
          jarFile.getAbsolutePath(),
          context.getCodeCacheDir().getAbsolutePath(),
          null,
          context.getClassLoader());

      Class<?> compilerClass = loader.loadClass("org.eclipse.jdt.core.compiler.batch.BatchCompiler");
      Class<?> progressClass = loader.loadClass("org.eclipse.jdt.core.compiler.CompilationProgress");
      paramTypes[3] = progressClass;

      // compile is static, which is why it is invoked with a null receiver below.
      java.lang.reflect.Method compileMethod = compilerClass.getMethod("compile", paramTypes);
      
      Object[] args = new Object[4];
      java.io.StringWriter logWriter = new java.io.StringWriter();
      java.io.StringWriter errWriter = new java.io.StringWriter();
      java.io.PrintWriter logPrinter = new java.io.PrintWriter(logWriter);
      java.io.PrintWriter errPrinter = new java.io.PrintWriter(errWriter);

      File bootJar = new File(context.getFilesDir(), "runtimes/java/rt.jar");

      // Arguments in order: boot class path, class path, output directory, language level 8, no
      // warnings, then the single file to compile.
      args[0] = new String[]{
          "-bootclasspath", bootJar.getAbsolutePath(),
          "-classpath", context.getPackageCodePath(),
          "-d", outDir.getAbsolutePath(),
          "-8",
          "-nowarn",
          sourceFile.getAbsolutePath()
      };
      Log.d("JavaCompilerEngine", "Using bootclasspath: " + bootJar.getAbsolutePath());
      args[1] = logPrinter;
      args[2] = errPrinter;
      // No progress listener is passed for the CompilationProgress parameter.
      args[3] = null;

      // The returned Boolean is true only when compilation produced no errors.
      boolean ok = (Boolean) compileMethod.invoke(null, args);
      
      if (ok) {
        return null; // success
      } else {
        // Only the error stream is returned; anything written to logWriter is discarded.
        String errLog = errWriter.toString();
        return errLog;
      }
    } catch (Exception e) {
      // Exceptions raised inside compile arrive wrapped in InvocationTargetException; unwrapping
      // makes the message and stack trace show the compiler's own exception.
      Throwable cause = e;
      if (cause instanceof java.lang.reflect.InvocationTargetException) {
        cause = ((java.lang.reflect.InvocationTargetException) cause).getTargetException();
      }
      java.io.StringWriter sw = new java.io.StringWriter();
      cause.printStackTrace(new java.io.PrintWriter(sw));
      return "ECJ Compilation invocation failed: " + cause.toString() + "\n" + sw.toString();
    }
  }

  /**
   * Deletes children before the directory itself, because File.delete fails on a non-empty
   * directory. listFiles returns null on an I/O error, and then the children are skipped. The
   * boolean results of delete are ignored, so a failed deletion is silent.
   */
  public static void deleteRecursive(File fileOrDirectory) {
    if (fileOrDirectory.isDirectory()) {
        File[] children = fileOrDirectory.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursive(child);
            }
        }
    }
    fileOrDirectory.delete();
  }

  /**
   * Converts every class file under classesDir into classesDir/Solution.dex by calling the dexer's
   * Main.run with a filled-in Main$Arguments object. A non-zero exit code becomes "Dexing failed
   * with code N". Any exception becomes an error string with its stack trace, so a null return
   * means success.
   */
  public static String dexClasses(Context context, File dxJar, File classesDir) {
    try {
      // The dexer jar is made read-only before it is loaded as code.
      dxJar.setWritable(false);
      Object[] args = new Object[1];
      Class<?>[] paramTypes = new Class<?>[1];

      ClassLoader dxLoader = new ChildFirstDexClassLoader(
          dxJar.getAbsolutePath(),
          context.getCodeCacheDir().getAbsolutePath(),
          null,
          context.getClassLoader());

      Class<?> dxMainClass = dxLoader.loadClass("com.android.dx.command.dexer.Main");
      Class<?> argumentsClass = dxLoader.loadClass("com.android.dx.command.dexer.Main$Arguments");
      paramTypes[0] = argumentsClass;
      java.lang.reflect.Constructor<?> argsCtor = argumentsClass.getDeclaredConstructor();
      Object dxArgs = argsCtor.newInstance();

      File dexOutputFile = new File(classesDir, "Solution.dex");
      // The output name is fixed to Solution.dex because runSolution loads that exact file name
      // from the directory it is given.
      argumentsClass.getDeclaredField("outName").set(dxArgs, dexOutputFile.getAbsolutePath());
      // Passing the whole directory puts Solution and any prepended node classes into the one dex
      // file.
      argumentsClass.getDeclaredField("fileNames").set(dxArgs, new String[]{classesDir.getAbsolutePath()});
      // false asks for a plain dex file rather than a jar wrapping it.
      argumentsClass.getDeclaredField("jarOutput").set(dxArgs, false);

      args[0] = dxArgs;
      java.lang.reflect.Method runMethod = dxMainClass.getMethod("run", paramTypes);
      // run returns an int exit status, boxed by reflection, where 0 means success.
      Integer resultCode = (Integer) runMethod.invoke(null, args);
      
      if (resultCode != 0) {
        return "Dexing failed with code " + resultCode;
      } else {
        return null; // success
      }
    } catch (Exception e) {
      // Unwraps reflection's wrapper so the report shows the dexer's own exception.
      Throwable cause = e;
      if (cause instanceof java.lang.reflect.InvocationTargetException) {
        cause = ((java.lang.reflect.InvocationTargetException) cause).getTargetException();
      }
      java.io.StringWriter sw = new java.io.StringWriter();
      cause.printStackTrace(new java.io.PrintWriter(sw));
      return "DX Dexing invocation failed: " + cause.toString() + "\n" + sw.toString();
    }
  }

  /**
   * Loads Solution from dexDir/Solution.dex and runs every test case in problemJson against one
   * entry method. Only a missing public method becomes an errorResult. Malformed JSON, unexpected
   * node classes and exceptions thrown by the solution itself propagate out of this method, ending
   * the whole run at the failing case.
   */
  public static String runSolution(Context context, File dexDir, String problemJson) throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchFieldException, NoSuchMethodException, InvocationTargetException, JSONException {
      // Load compiled Solution
      File dexOutputFile = new File(dexDir, "Solution.dex");
      // The dex file is made read-only before DexClassLoader loads it.
      dexOutputFile.setWritable(false);
      dalvik.system.DexClassLoader dexLoader = new dalvik.system.DexClassLoader(
          dexOutputFile.getAbsolutePath(),
          context.getCodeCacheDir().getAbsolutePath(),
          null,
          context.getClassLoader());
      // The class is looked up as "Solution" in the default package, so the compiled source must
      // declare it without a package.
      Class<?> solutionClass = dexLoader.loadClass("Solution");
      java.lang.reflect.Constructor<?> ctor = solutionClass.getDeclaredConstructor();
      ctor.setAccessible(true);
      // One instance serves all test cases, so any instance fields the solution changes carry over
      // from one case to the next.
      Object solutionInstance = ctor.newInstance();

      // Parse problem config
      JSONObject problem = new JSONObject(problemJson);
      // testCases is required and getJSONArray throws without it; inputTypes and returnType are
      // optional and may be null.
      JSONArray testCases = problem.getJSONArray("testCases");
      JSONObject inputTypes = problem.optJSONObject("inputTypes");
      String returnType = problem.optString("returnType", null);

      
      java.lang.reflect.Method methodToRun = null;
      String methodName = problem.optString("methodName", null);
      if (methodName != null && !methodName.isEmpty()) {
          // The target arity is the key count of the first case's input, which includes helper
          // keys that are not parameters. A cyclic-list problem with keys head (list-cycle) and
          // pos (cycle-pos) counts 2 against a one-parameter method, so no exact match is found
          // and the first public method with that name is kept.
          int targetParamCount = -1;
          if (testCases.length() > 0 && testCases.getJSONObject(0).optJSONObject("input") != null) {
              targetParamCount = testCases.getJSONObject(0).getJSONObject("input").length();
          }
          
          // The first public method with the right name is remembered as a fallback; a later one
          // with the target arity replaces it and ends the search. getDeclaredMethods has no fixed
          // order, so among overloads the fallback choice is not fixed either.
          for (java.lang.reflect.Method m : solutionClass.getDeclaredMethods()) {
              if (java.lang.reflect.Modifier.isPublic(m.getModifiers()) && m.getName().equals(methodName)) {
                  if (methodToRun == null) methodToRun = m;
                  if (targetParamCount < 0 || m.getParameterTypes().length == targetParamCount) {
                      methodToRun = m;
                      break;
                  }
              }
          }
      }

      if (methodToRun == null) {
          // With no usable methodName, the first public declared method in reflection order is
          // used.
          for (java.lang.reflect.Method m : solutionClass.getDeclaredMethods()) {
              if (java.lang.reflect.Modifier.isPublic(m.getModifiers())) {
                  methodToRun = m;
                  break;
              }
          }
      }
      if (methodToRun == null) {
        return errorResult("Could not find a public entry point method in class 'Solution'.");
      }
      methodToRun.setAccessible(true);

      JSONArray results = new JSONArray();
      Class<?>[] paramTypes = methodToRun.getParameterTypes();

      for (int i = 0; i < testCases.length(); i++) {
        JSONObject tc = testCases.getJSONObject(i);
        JSONObject inputObj = tc.getJSONObject("input");

        // Arguments are paired with parameters positionally in the iteration order of keys(), so
        // that order decides which input feeds which parameter.
        List<String> sIndices = new ArrayList<>();
        java.util.Iterator<String> keys = inputObj.keys();
        while (keys.hasNext()) sIndices.add(keys.next());

        // Maps each list input to the key holding its cycle position or random indices
        Map<String, String> sourceMap = new HashMap<>();
        // Pairs each helper key with the first unclaimed list key of the matching kind. For inputs
        // head (list-cycle) and pos (cycle-pos) this gives {head: pos}; with two cyclic lists the
        // helpers are paired in key order.
        if (inputTypes != null) {
          for (String k : sIndices) {
            String type = inputTypes.optString(k, null);
            if ("cycle-pos".equals(type) || "random-indices".equals(type)) {
              String listType = "cycle-pos".equals(type) ? "list-cycle" : "list-random";
              for (String kk : sIndices) {
                String typeKk = inputTypes.optString(kk, null);
                if (listType.equals(typeKk) && !sourceMap.containsKey(kk)) {
                  sourceMap.put(kk, k);
                  break;
                }
              }
            }
          }
        }

        java.util.List<Object> argsList = new java.util.ArrayList<>();
        int pIdx = 0;
        for (String k : sIndices) {
          String type = null;
          if (inputTypes != null) {
            type = inputTypes.optString(k, null);
          }
          
          // Helper keys only feed the list they were paired with and never become method
          // arguments.
          if ("cycle-pos".equals(type) || "random-indices".equals(type)) {
            continue;
          }

          // Inputs beyond the parameter count are dropped; with too few inputs the argument array
          // comes up short and invoke throws IllegalArgumentException.
          if (pIdx >= paramTypes.length) break;
          // The parameter type comes from the method signature, so node inputs are built with
          // whatever node class the solution declares for that position.
          Class<?> paramType = paramTypes[pIdx++];
          Object argObj = null;

          // Trees arrive as a level-order array with nulls for missing children, for example
          // [1,null,2,3]; an empty array gives a null root.
          if ("tree".equals(type)) {
              JSONArray tvals = inputObj.getJSONArray(k);
              if (tvals.length() == 0) {
                  argObj = null;
              } else {
                  java.lang.reflect.Constructor<?> nodeCtor = paramType.getDeclaredConstructor();
                  nodeCtor.setAccessible(true);
                  java.lang.reflect.Field valField = paramType.getDeclaredField("val");
                  java.lang.reflect.Field leftField = paramType.getDeclaredField("left");
                  java.lang.reflect.Field rightField = paramType.getDeclaredField("right");
                  valField.setAccessible(true);
                  leftField.setAccessible(true);
                  rightField.setAccessible(true);

                  int len = tvals.length();
                  Object[] nodes = new Object[len];
                  for (int j = 0; j < tvals.length(); j++) {
                      if (tvals.isNull(j)) {
                          nodes[j] = null;
                      } else {
                          Object node = nodeCtor.newInstance();
                          valField.set(node, tvals.getInt(j));
                          nodes[j] = node;
                      }
                  }
                  // If the first entry is null, nodes[0] is null and the root argument is null.
                  argObj = nodes[0];
                  // Attach children in level order
                  int ptr = 1;
                  // Each non-null node takes the next two array slots as its left and right
                  // children, and null entries take none. For [1,null,2,3], node 1 gets left null
                  // and right 2, index 1 is skipped, and node 2 gets left 3. The loop stops once
                  // ptr reaches the end.
                  for (int j = 0; j < len && ptr < len; j++) {
                      if (nodes[j] != null) {
                          if (ptr < len) {
                              leftField.set(nodes[j], nodes[ptr++]);
                          }
                          if (ptr < len) {
                              rightField.set(nodes[j], nodes[ptr++]);
                          }
                      }
                  }
              }
              argsList.add(argObj);
          } else if ("list".equals(type)) {
              // Passing pos -1 and no random indices gives a plain acyclic list.
              argObj = buildLinkedList(inputObj.getJSONArray(k), -1, null, paramType);
              argsList.add(argObj);
          } else if ("list-cycle".equals(type)) {
              String refKey = sourceMap.get(k);
              // Falls back to -1, meaning no cycle, when the paired helper key is absent.
              int cyclePos = inputObj.optInt(refKey, -1);
              argObj = buildLinkedList(inputObj.getJSONArray(k), cyclePos, null, paramType);
              argsList.add(argObj);
          } else if ("list-random".equals(type)) {
              String refKey = sourceMap.get(k);
              // With no paired index array this is null, and buildLinkedList then neither reads
              // nor requires a random field.
              JSONArray randIndices = inputObj.optJSONArray(refKey);
              argObj = buildLinkedList(inputObj.getJSONArray(k), -1, randIndices, paramType);
              argsList.add(argObj);
          } else if ("dll".equals(type)) {
              // Unlike tree arrays, null entries are not allowed here because getInt throws on
              // them.
              JSONArray tvals = inputObj.getJSONArray(k);
              java.lang.reflect.Constructor<?> nodeCtor = paramType.getDeclaredConstructor();
              nodeCtor.setAccessible(true);
              java.lang.reflect.Field valField = paramType.getDeclaredField("val");
              java.lang.reflect.Field prevField = paramType.getDeclaredField("prev");
              java.lang.reflect.Field nextField = paramType.getDeclaredField("next");
              valField.setAccessible(true);
              prevField.setAccessible(true);
              nextField.setAccessible(true);

              int len = tvals.length();
              Object[] nodes = new Object[len];
              for (int j = 0; j < tvals.length(); j++) {
                  Object node = nodeCtor.newInstance();
                  valField.set(node, tvals.getInt(j));
                  nodes[j] = node;
              }
              // Sets both directions, so prev of the head and next of the tail stay null; an empty
              // array yields a null argument.
              for (int j = 0; j < len - 1; j++) {
                  nextField.set(nodes[j], nodes[j + 1]);
                  prevField.set(nodes[j + 1], nodes[j]);
              }
              argObj = len == 0 ? null : nodes[0];
              argsList.add(argObj);
          } else {
              // Remaining inputs are converted by the parameter's declared type; an array
              // parameter whose value is not a JSONArray fails the cast with ClassCastException.
              Object rawVal = inputObj.get(k);
              if (paramType == int[].class) {
                  JSONArray arr = (JSONArray) rawVal;
                  int[] out = new int[arr.length()];
                  for (int j = 0; j < arr.length(); j++) out[j] = arr.getInt(j);
                  argObj = out;
              } else if (paramType == long[].class) {
                  JSONArray arr = (JSONArray) rawVal;
                  long[] out = new long[arr.length()];
                  for (int j = 0; j < arr.length(); j++) out[j] = arr.getLong(j);
                  argObj = out;
              } else if (paramType == double[].class) {
                  JSONArray arr = (JSONArray) rawVal;
                  double[] out = new double[arr.length()];
                  for (int j = 0; j < arr.length(); j++) out[j] = arr.getDouble(j);
                  argObj = out;
              } else if (paramType == boolean[].class) {
                  JSONArray arr = (JSONArray) rawVal;
                  boolean[] out = new boolean[arr.length()];
                  for (int j = 0; j < arr.length(); j++) out[j] = arr.getBoolean(j);
                  argObj = out;
              } else if (paramType == char[].class) {
                  JSONArray arr = (JSONArray) rawVal;
                  char[] out = new char[arr.length()];
                  for (int j = 0; j < arr.length(); j++) {
                      String s = arr.getString(j);
                      // Each character comes from the first char of its string, so ["ab","c"]
                      // gives {'a','c'}, and an empty string gives '\0'.
                      out[j] = s.isEmpty() ? '\0' : s.charAt(0);
                  }
                  argObj = out;
              } else if (paramType == String[].class) {
                  JSONArray arr = (JSONArray) rawVal;
                  String[] out = new String[arr.length()];
                  for (int j = 0; j < arr.length(); j++) out[j] = arr.getString(j);
                  argObj = out;
              } else if (paramType == char.class || paramType == Character.class) {
                  // Uses the first character of the value's text, so the number 7 becomes '7'.
                  String s = rawVal.toString();
                  argObj = s.isEmpty() ? '\0' : s.charAt(0);
              } else if (paramType == java.util.List.class || paramType == java.util.ArrayList.class) {
                  // Elements are kept as the JSON library's own objects, so nested arrays stay
                  // JSONArray and numbers keep whatever boxed type the parser produced.
                  JSONArray arr = (JSONArray) rawVal;
                  java.util.List<Object> out = new java.util.ArrayList<>();
                  for (int j = 0; j < arr.length(); j++) out.add(arr.get(j));
                  argObj = out;
              } else if (paramType == int.class || paramType == Integer.class) {
                  // Any Number is accepted, and fractional values are truncated, so 2.7 becomes 2.
                  argObj = ((Number) rawVal).intValue();
              } else if (paramType == long.class || paramType == Long.class) {
                  argObj = ((Number) rawVal).longValue();
              } else if (paramType == double.class || paramType == Double.class) {
                  argObj = ((Number) rawVal).doubleValue();
              } else if (paramType == boolean.class || paramType == Boolean.class) {
                  argObj = (Boolean) rawVal;
              } else if (paramType == String.class) {
                  argObj = rawVal.toString();
              } else {
                  // Other parameter types receive the raw JSON value, such as a JSONObject, and
                  // invoke fails unless the parameter type accepts it.
                  argObj = rawVal;
              }
              argsList.add(argObj);
          }
        }

        Object[] args = argsList.toArray();

        // Only the invoke call is timed, in wall-clock milliseconds; building the arguments is
        // excluded.
        long start = System.currentTimeMillis();
        Object resultObj = methodToRun.invoke(solutionInstance, args);
        long timeMs = System.currentTimeMillis() - start;

        Object outputObj = null;
        String outStr = null;
        // Serializes the returned tree in level order with null placeholders, then trims trailing
        // nulls. A root 1 with only a right child 2 queues 1, null, 2, null, null, which gives
        // [1,null,2] after trimming.
        if ("tree".equals(returnType)) {
            JSONArray outVals = new JSONArray();
            if (resultObj != null) {
                // Fields are read from the runtime class with getDeclaredField, so that class must
                // declare val, left and right itself rather than inherit them.
                Class<?> cls = resultObj.getClass();
                java.lang.reflect.Field valField = cls.getDeclaredField("val");
                java.lang.reflect.Field leftField = cls.getDeclaredField("left");
                java.lang.reflect.Field rightField = cls.getDeclaredField("right");
                valField.setAccessible(true);
                leftField.setAccessible(true);
                rightField.setAccessible(true);

                java.util.List<Object> queue = new java.util.ArrayList<>();
                queue.add(resultObj);
                int idx = 0;
                while (idx < queue.size()) {
                    Object curr = queue.get(idx++);
                    if (curr == null) {
                        outVals.put(null);
                    } else {
                        outVals.put(valField.get(curr));
                        queue.add(leftField.get(curr));
                        queue.add(rightField.get(curr));
                    }
                }
                while (outVals.length() > 0 && outVals.isNull(outVals.length() - 1)) {
                    outVals.remove(outVals.length() - 1);
                }
            }
            outStr = outVals.toString();
        } else if ("list".equals(returnType)) {
            JSONArray listVals = new JSONArray();
            if (resultObj != null) {
                Class<?> cls = resultObj.getClass();
                java.lang.reflect.Field valField = cls.getDeclaredField("val");
                java.lang.reflect.Field nextField = cls.getDeclaredField("next");
                valField.setAccessible(true);
                nextField.setAccessible(true);

                java.util.Set<Object> visited = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<Object, Boolean>());
                Object curr = resultObj;
                while (curr != null && !visited.contains(curr)) {
                    listVals.put(valField.get(curr));
                    visited.add(curr);
                    curr = nextField.get(curr);
                }
            }
            outStr = listVals.toString();
        } else if ("dll".equals(returnType)) {
            JSONArray dllVals = new JSONArray();
            if (resultObj != null) {
                Class<?> cls = resultObj.getClass();
                java.lang.reflect.Field valField = cls.getDeclaredField("val");
                java.lang.reflect.Field nextField = cls.getDeclaredField("next");
                valField.setAccessible(true);
                nextField.setAccessible(true);

                java.util.Set<Object> visited = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<Object, Boolean>());
                Object curr = resultObj;
                // Traverse forward starting from the returned head node.
                while (curr != null && !visited.contains(curr)) {
                    dllVals.put(valField.get(curr));
                    visited.add(curr);
                    curr = nextField.get(curr);
                }
            }
            outStr = dllVals.toString();
        } else if ("node".equals(returnType)) {
            // Only the val of the returned node is reported, or the text "null" when no node is
            // returned.
            if (resultObj == null) {
                outStr = "null";
            } else {
                Class<?> cls = resultObj.getClass();
                java.lang.reflect.Field valField = cls.getDeclaredField("val");
                valField.setAccessible(true);
                outStr = String.valueOf(valField.get(resultObj));
            }
        } else {
            // Without a structured return type, arrays and lists become JSON array text and
            // anything else uses toString, so a returned String appears without quotes.
            if (resultObj == null) {
                outStr = "null";
            } else if (resultObj instanceof int[]) {
                JSONArray outArr = new JSONArray();
                for (int val : (int[]) resultObj) outArr.put(val);
                outStr = outArr.toString();
            } else if (resultObj instanceof long[]) {
                JSONArray outArr = new JSONArray();
                for (long val : (long[]) resultObj) outArr.put(val);
                outStr = outArr.toString();
            } else if (resultObj instanceof double[]) {
                JSONArray outArr = new JSONArray();
                for (double val : (double[]) resultObj) outArr.put(val);
                outStr = outArr.toString();
            } else if (resultObj instanceof boolean[]) {
                JSONArray outArr = new JSONArray();
                for (boolean val : (boolean[]) resultObj) outArr.put(val);
                outStr = outArr.toString();
            } else if (resultObj instanceof char[]) {
                JSONArray outArr = new JSONArray();
                // Each char is written as a one-character string, so {'a','b'} prints ["a","b"].
                for (char val : (char[]) resultObj) outArr.put(String.valueOf(val));
                outStr = outArr.toString();
            } else if (resultObj instanceof Character) {
                outStr = String.valueOf(resultObj);
            } else if (resultObj instanceof String[]) {
                JSONArray outArr = new JSONArray();
                for (String val : (String[]) resultObj) outArr.put(val);
                outStr = outArr.toString();
            } else if (resultObj instanceof java.util.List) {
                JSONArray outArr = new JSONArray();
                for (Object val : (java.util.List<?>) resultObj) outArr.put(val);
                outStr = outArr.toString();
            } else {
                // Boxed numbers and booleans print as plain text here, such as "5" or "true",
                // which the scalar comparison below relies on.
                outStr = resultObj.toString();
            }
        }

        outputObj = outStr;

        // get throws when a test case has no expected value.
        Object expectedObj = tc.get("expected");
        // compare: loose comparison using string repr
        boolean passed = false;
        // Array answers are compared by reparsing the output and comparing both arrays' serialized
        // text, so spacing does not matter but element order does. Output that is not array text,
        // such as "null", fails to parse and counts as not passed.
        if (expectedObj instanceof org.json.JSONArray) {
          try {
            org.json.JSONArray expArr = (org.json.JSONArray) expectedObj;
            org.json.JSONArray outArr = new org.json.JSONArray(outStr);
            passed = expArr.toString().equals(outArr.toString());
          } catch (Exception e) {
            passed = false;
          }
        } else {
          // Scalars compare as text: expected 5 or true matches output "5" or "true", and an
          // expected string must equal the output exactly.
          passed = expectedObj.toString().equals(outputObj);
        }

        // Try to parse output string as JSON primitive or array for formatting
        try {
          // Converts the output text back into a JSON value only for the report; passed has
          // already been decided from the text.
          if (outStr.startsWith("[")) {
            outputObj = new JSONArray(outStr);
          } else if (outStr.startsWith("{")) {
            outputObj = new JSONObject(outStr);
          } else if ("true".equals(outputObj) || "false".equals(outputObj)) {
            outputObj = Boolean.parseBoolean(outStr);
          } else if ("null".equals(outputObj)) {
            outputObj = JSONObject.NULL;
          } else if (!outStr.isEmpty() && (Character.isDigit(outStr.charAt(0)) || outStr.charAt(0) == '-')) {
            try {
              outputObj = Long.parseLong(outStr);
            } catch (NumberFormatException ex) {
              outputObj = Double.parseDouble(outStr);
            }
          }
        } catch (Exception e) {
          // Keep as string
        }

        // Each result echoes the case's input and expected value; error is always null here,
        // because failures thrown by the solution leave this method instead.
        JSONObject resObj = new JSONObject();
        resObj.put("input", tc.getJSONObject("input"));
        resObj.put("expected", expectedObj);
        resObj.put("passed", passed);
        resObj.put("error", (Object) null);
        resObj.put("output", outputObj);
        resObj.put("timeMs", timeMs);
        results.put(resObj);
      }

      return results.toString();
  }

  /**
   * Prepends source for every node class the problem's input and return types refer to,
   * deduplicated in first-seen order, so a tree input and a tree return add TreeNode once.
   * Unparsable problem JSON keeps whatever was collected before the failure, and with nothing
   * collected the code is returned unchanged. The "node" return type adds no class.
   */
  public static String prependNodeClasses(String fullCode, String problemJson) {
    java.util.Set<String> types = new java.util.LinkedHashSet<>();
    try {
      JSONObject problem = new JSONObject(problemJson);
      JSONObject inputTypes = problem.optJSONObject("inputTypes");
      if (inputTypes != null) {
        java.util.Iterator<String> keys = inputTypes.keys();
        while (keys.hasNext()) {
          String k = keys.next();
          String type = inputTypes.optString(k, "");
          if ("tree".equals(type)) {
            types.add("TreeNode");
          } else if ("list".equals(type) || "list-cycle".equals(type)) {
            types.add("ListNode");
          } else if ("list-random".equals(type)) {
            types.add("Node");
          } else if ("dll".equals(type)) {
            types.add("DoublyListNode");
          }
        }
      }
      String returnType = problem.optString("returnType", null);
      if ("tree".equals(returnType)) {
        types.add("TreeNode");
      } else if ("list".equals(returnType)) {
        types.add("ListNode");
      } else if ("dll".equals(returnType)) {
        types.add("DoublyListNode");
      }
    } catch (Exception e) {
      // ignore
    }

    if (types.isEmpty()) {
      return fullCode;
    }

    // Field names and no-arg constructors match what runSolution and buildLinkedList reach by
    // reflection: val/left/right, val/next, val/next/random and val/prev/next.
    StringBuilder definitions = new StringBuilder();
    for (String type : types) {
      if ("TreeNode".equals(type)) {
        definitions.append("class TreeNode {\n")
                   .append("    int val;\n")
                   .append("    TreeNode left;\n")
                   .append("    TreeNode right;\n")
                   .append("    TreeNode() {}\n")
                   .append("    TreeNode(int val) { this.val = val; }\n")
                   .append("    TreeNode(int val, TreeNode left, TreeNode right) {\n")
                   .append("        this.val = val;\n")
                   .append("        this.left = left;\n")
                   .append("        this.right = right;\n")
                   .append("    }\n")
                   .append("}\n");
      } else if ("ListNode".equals(type)) {
        definitions.append("class ListNode {\n")
                   .append("    int val;\n")
                   .append("    ListNode next;\n")
                   .append("    ListNode() {}\n")
                   .append("    ListNode(int x) {\n")
                   .append("        val = x;\n")
                   .append("        next = null;\n")
                   .append("    }\n")
                   .append("}\n");
      } else if ("Node".equals(type)) {
        definitions.append("class Node {\n")
                   .append("    int val;\n")
                   .append("    Node next;\n")
                   .append("    Node random;\n")
                   .append("    Node() {}\n")
                   .append("    Node(int val) {\n")
                   .append("        this.val = val;\n")
                   .append("        this.next = null;\n")
                   .append("        this.random = null;\n")
                   .append("    }\n")
                   .append("}\n");
      } else if ("DoublyListNode".equals(type)) {
        definitions.append("class DoublyListNode {\n")
                   .append("    int val;\n")
                   .append("    DoublyListNode prev;\n")
                   .append("    DoublyListNode next;\n")
                   .append("    DoublyListNode() {}\n")
                   .append("    DoublyListNode(int x) {\n")
                   .append("        val = x;\n")
                   .append("        prev = null;\n")
                   .append("        next = null;\n")
                   .append("    }\n")
                   .append("}\n");
      }
    }
    // The classes are plain top-level classes placed in the same source text ahead of the user's
    // code, so they compile together with Solution.
    return definitions.toString() + fullCode;
  }

  /**
   * Wraps one failure message in the same array-of-results shape runSolution returns, with passed
   * false and timeMs 0. JSONObject.put declares a checked JSONException, so a fixed literal of the
   * same shape serves as the fallback.
   */
  public static String errorResult(String message) {
    try {
      JSONArray arr = new JSONArray();
      JSONObject obj = new JSONObject();
      obj.put("passed", false);
      obj.put("error", message);
      obj.put("output", (Object) null);
      obj.put("timeMs", 0);
      arr.put(obj);
      return arr.toString();
    } catch (Exception e) {
      return "[{\"passed\":false,\"error\":\"Internal error\",\"output\":null,\"timeMs\":0}]";
    }
  }
}
