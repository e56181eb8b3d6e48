/*
 * Gathers unrelated static helpers: an in-memory log kept in three StringBuilders that appendLog
 * fills, longs read from and written to SharedPreferences, an RSA step that turns a string
 * resource into HostConfig.publicKey, digit-key shuffling for a Keyboard, JSON-to-query-string
 * flattening, and coroutine, channel, duration and system-property helpers. The log builders,
 * recordIndex and lastTimeStamp are shared mutable state changed on every appendLog call. The
 * duration helpers work on saturated long counts where Long.MAX_VALUE and Long.MIN_VALUE act as
 * positive and negative infinity. plusDuration calls itself to add a duration that is too large
 * for the unit in two halves.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.inputmethodservice.Keyboard;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

import javax.crypto.Cipher;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.time.DurationUnit;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.internal.DiagnosticCoroutineContextException;
import kotlinx.coroutines.internal.ExceptionSuccessfullyProcessed;

import org.json.JSONObject;

import rx.Subscription;

public abstract class AppUtils {

    /**
     * Checked by saveLong, getLong2 and logMessage before they call appendLog; appendLog itself
     * records whatever it is given, whatever this flag says.
     */
    public static boolean enableLog = true;

    /**
     * 所有记录
     */
    public static final StringBuilder allLogs = new StringBuilder();

    /**
     * 普通记录
     */
    public static final StringBuilder infoLog = new StringBuilder();

    /**
     * 错误记录
     */
    public static final StringBuilder errorLog = new StringBuilder();

    /**
     * 记录索引
     */
    public static int recordIndex = 0;

    /**
     * 上一条记录的时间戳
     */
    public static long lastTimeStamp = 0;

    /**
     * Picks the channel class from the capacity and the overflow policy: -2, -1, 0 and
     * Integer.MAX_VALUE are special capacities, and any other value is used as the buffer size.
     * For example createChannel(-1, 2, null) has bit value 2 set, so the policy becomes SUSPEND
     * and the result is a one-slot OverflowBufferedChannel with DROP_OLDEST, while
     * createChannel(-1, 0, DROP_LATEST) throws.
     */
    public static BufferedChannel createChannel(
            int capacity,
            int flags,
            BufferOverflow onBufferOverflow
    ) {
        // bit 2 of the mask: onBufferOverflow was omitted, use the default
        if ((flags & 2) != 0) {
            onBufferOverflow = BufferOverflow.SUSPEND;
        }

        // With -2 and SUSPEND the size comes from ChannelDefaults.defaultCapacity; with any other
        // policy, a single slot holds elements under that policy.
        if (capacity == -2) {
            if (onBufferOverflow == BufferOverflow.SUSPEND) {
                return new BufferedChannel(ChannelDefaults.defaultCapacity, null);
            } else {
                return new OverflowBufferedChannel(1, onBufferOverflow, null);
            }
        } else if (capacity == -1) {
            // -1 is the conflated case named in the exception message: only the default SUSPEND
            // policy is accepted, and it is mapped to DROP_OLDEST on one slot.
            if (onBufferOverflow == BufferOverflow.SUSPEND) {
                return new OverflowBufferedChannel(1, BufferOverflow.DROP_OLDEST, null);
            } else {
                throw new IllegalArgumentException(
                        "CONFLATED capacity cannot be used with non-default onBufferOverflow".toString()
                );
            }
        } else if (capacity == 0) {
            // Zero capacity is kept only under SUSPEND; a dropping policy gets one slot to work
            // on.
            if (onBufferOverflow == BufferOverflow.SUSPEND) {
                return new BufferedChannel(0, null);
            } else {
                return new OverflowBufferedChannel(1, onBufferOverflow, null);
            }
        } else if (capacity == Integer.MAX_VALUE) {
            return new BufferedChannel(Integer.MAX_VALUE, null);
        } else {
            // Other capacities, including other negative values, are passed through unchanged.
            if (onBufferOverflow == BufferOverflow.SUSPEND) {
                return new BufferedChannel(capacity, null);
            } else {
                return new OverflowBufferedChannel(capacity, onBufferOverflow, null);
            }
        }
    }

    /**
     * Returns FALSE for null, an empty or whitespace-only string, and the exact text "null". For
     * example "  " and "null" give FALSE, while " a " and "NULL" give TRUE.
     */
    public static Boolean isValidString(String str) {
        if (str != null && str.length() != 0 && str.trim().length() != 0 && !"null".equals(str) && !str.equals("")) {
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }

    /**
     * 简化请求参数
     */
    public static String toQueryString(String jsonString) {
        // Flattens one JSON object into key=value pairs joined by '&' in ascending key order; e.g.
        // {"b":1,"a":"x"} gives "a=x&b=1". Any failure is caught below and the pairs appended so
        // far are returned.
        StringBuffer buffer = new StringBuffer();
        try {
            // Text that is not a JSON object throws here and jumps to the outer catch, so the
            // method returns an empty string.
            String json = new JSONObject(jsonString).toString();
            TreeMap sortedMap = null;

            try {
                JSONObject jsonObject = new JSONObject(json);
                // TreeMap orders keys by natural String order, so the output order does not depend
                // on the key order inside the JSON text.
                sortedMap = new TreeMap();
                Iterator iterator = jsonObject.keys();
                while (iterator.hasNext()) {
                    String key = (String) iterator.next();
                    // getString returns numbers, booleans, nested objects and arrays as text, so
                    // every stored value is a String.
                    String value = jsonObject.getString(key);
                    sortedMap.put(key, value);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // With the map left null, the iteration below throws, and the outer catch returns
                // the buffer, which is still empty at that point.
                sortedMap = null;
            }

            boolean i = true;

            Iterator iteratorM = sortedMap.entrySet().iterator();
            while (iteratorM.hasNext()) {
                Map.Entry<String, String> entry = (Map.Entry<String, String>) iteratorM.next();
                // The flag puts '&' before every pair except the first.
                buffer.append(i ? "" : "&");
                buffer.append(entry.getKey());
                buffer.append("=");
                buffer.append(entry.getValue() == null ? "" : entry.getValue());
                i = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return buffer.toString();
    }

    /**
     * Builds one record holding a running index, the current time and the milliseconds since the
     * previous record. Every record is appended to allLogs; type 0 records also go to infoLog and
     * type 2 records to errorLog, while other types go only to allLogs. On the first call
     * lastTimeStamp is 0, so the time difference equals the current epoch time in milliseconds.
     */
    public static void appendLog(int type, String string) {
        // recordIndex is read before it is incremented, so the first record is numbered 0.
        String text = "【" + AppUtils.recordIndex++ + "】\n" +
                "时间戳:" + System.currentTimeMillis() + "\n" +
                "时间差:" + (System.currentTimeMillis() - AppUtils.lastTimeStamp) + "\n" +
                "数据:\n" + string +
                "\n\n";

        if (0 == type) {
            AppUtils.infoLog.append(text);
        }
        if (2 == type) {
            AppUtils.errorLog.append(text);
        }
        AppUtils.allLogs.append(text);
        // Set after appending, so the next record's difference measures the time since this record
        // was written.
        AppUtils.lastTimeStamp = System.currentTimeMillis();
    }

    /**
     * Looks up a string resource by name in the app's own package, Base64-decodes it and
     * RSA-decrypts it with the embedded public key. The decrypted bytes must be an X.509-encoded
     * key, which becomes HostConfig.publicKey. Any failure, such as a missing resource, is printed
     * and leaves HostConfig.publicKey as it was.
     */
    public static void initPublicKey(Context context) {
        try {
            // getIdentifier returns 0 when no such resource exists; getString then throws into the
            // catch below.
            int resId = context.getResources().getIdentifier("cmbkb_publickey", "string", context.getPackageName());
            String publicValue = context.getResources().getString(resId);

            String DEFAULT_PUBLIC_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAk+PFDSFypJvT2VZOvh7L3fUf52aAgtSjxZT4ifKEyj1PIDaj8FCC3880xD0chYEXg+CpkVnj9WYCfBDqeDpNYdRBSKIf2LP/26CObifDxd9VK+4VY/vsiW0qtqjuxVtLHficIjeB34FhdTve7mzXOaecepdwaRSMbzPsonIdeb3ysiSC20XYuzYmfolNVDQIgMVq8tRvacKhc65nLHRovBUTmeUa7tu+1rftsXW8/WbfsHp1YftnqFnb1V/MCtCUcmp3q3fYzxMjukS0lvIodw3zDyuC2vC9ne3ICAg60OHRbEWSKjxlvqrKNdnAYbaKgPbDwBLo2wBCC5qfFpMppQIDAQAB";
            byte[] publicKeyBuf = Base64Utils.decode(DEFAULT_PUBLIC_KEY);
            X509EncodedKeySpec pub_key_spec = new X509EncodedKeySpec(publicKeyBuf);
            KeyFactory publicKeyFactory = KeyFactory.getInstance("RSA");
            // This key only unwraps the resource value; it is not the key that gets stored.
            PublicKey publicKey = publicKeyFactory.generatePublic(pub_key_spec);
            //将加密串转数组
            byte[] encryptionResult = Base64Utils.decode(publicValue);
            Cipher decryptionCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            // Decrypt with the public
            decryptionCipher.init(Cipher.DECRYPT_MODE, publicKey);
            // A padding or length mismatch makes doFinal throw, which is caught below.
            byte[] decryptedPublicValue = decryptionCipher.doFinal(encryptionResult);
            X509EncodedKeySpec x509EncodedKeySpec = new X509EncodedKeySpec(decryptedPublicValue);
            // Reached only when every step above has succeeded.
            HostConfig.publicKey = KeyFactory.getInstance("RSA").generatePublic(x509EncodedKeySpec);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores a long under key in the private preferences file that getLong2 reads. commit writes
     * synchronously. A null value fails on unboxing and, like any other exception, is logged as an
     * info record when enableLog is set.
     */
    public static void saveLong(Context context, String key, Long value) {
        try {
            SharedPreferences actInfo = context.getSharedPreferences("cuAuthCacheName", Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = actInfo.edit();
            edit.putLong(key, value);
            edit.commit();
        } catch (Exception e) {
            String errorMessage = e.getMessage();
            if (enableLog) {
                appendLog(0, errorMessage);
            }
        }
    }

    /**
     * Moves codes[0] and label between the digit keys (codes 48 to 57, '0' to '9'). Non-digit keys
     * are not changed. With no digit keys, nothing changes.
     */
    public static void shuffleNumberKeys(Keyboard keyboard) {
        List<Keyboard.Key> boardKeys = keyboard.getKeys();
        // Holds references to the board's own Key objects in board order, so the swaps below
        // change the keyboard directly.
        List<Keyboard.Key> numKeys = new ArrayList<Keyboard.Key>();
        int k = 0, m;

        m = boardKeys.size();
        for (int i = 0; i < m; i++) {
            // Only codes[0] is tested, so a key counts as a digit key whenever its first code is a
            // digit.
            int code = boardKeys.get(i).codes[0];
            if (code < 48 || code > 57)
                continue;
            numKeys.add(boardKeys.get(i));
        }

        int numKeyLength = numKeys.size();
        // Each position i swaps with an index drawn from the whole list, so a key can swap with
        // itself or be moved more than once.
        Random rand = new SecureRandom();
        // Shuffle android.inputmethodservice.Keyboard
        for (int i = 0; i < numKeyLength; i++) {
            int randIndex = rand.nextInt(numKeyLength);
            int codeTemp = numKeys.get(i).codes[0];
            CharSequence labelTemp = numKeys.get(i).label;
            numKeys.get(i).codes[0] = numKeys.get(randIndex).codes[0];
            numKeys.get(i).label = numKeys.get(randIndex).label;
            numKeys.get(randIndex).codes[0] = codeTemp;
            numKeys.get(randIndex).label = labelTemp;
        }

        // Map numKeys to boardKeys: the k-th digit key of the board takes the k-th shuffled one.
        for (int i = 0; i < m; i++) {
            int code = boardKeys.get(i).codes[0];

            if (code >= 48 && code <= 57) {
                boardKeys.get(i).codes[0] = numKeys.get(k).codes[0];
                boardKeys.get(i).label = numKeys.get(k).label;

                k++;
                // Stops once every collected digit key has been visited, which keeps k inside
                // numKeys.
                if (k == numKeys.size())
                    break;
            }
        }
    }

    /**
     * Appends subscription to callList, first removing unsubscribed entries, but only when the
     * list already holds at least 5. With 4 entries nothing is removed and the list grows to 5.
     * Once pruning runs, every element must be a Subscription, or the cast throws
     * ClassCastException.
     */
    public static final void addSubscriptionToList(
            Subscription subscription,
            ArrayList callList
    ) {
        ArrayList deleteList = new ArrayList();

        //当size大于等于5的时候进行移除已经取消订阅的任务
        if (callList.size() >= 5) {
            Iterator iterator = callList.iterator();
            while (iterator.hasNext()) {
                Object element = iterator.next();
                Subscription sub = (Subscription) element;
                if (sub.isUnsubscribed()) {
                    deleteList.add(sub);
                }
            }
        }

        // Removal happens after the iteration, so the list is not modified while its iterator is
        // in use.
        callList.removeAll(deleteList);
        callList.add(subscription);
    }

    /**
     * Reads a long from the same preferences file that saveLong writes. Returns 0 when the key is
     * missing or reading fails, for example when the stored value is not a long, so a failure
     * cannot be told apart from a stored 0.
     */
    public static Long getLong2(Context context, String key) {
        long id = 0;
        try {
            SharedPreferences actInfo = context.getSharedPreferences("cuAuthCacheName", Context.MODE_PRIVATE);
            id = actInfo.getLong(key, 0);
        } catch (Exception e) {
            String errorMessage = e.getMessage();
            if (enableLog) {
                appendLog(0, errorMessage);
            }
        }
        return id;
    }

    /**
     * Records as type 0, so the text goes to infoLog and allLogs, and only when enableLog is set.
     */
    public static void logMessage(String string) {
        if (enableLog) {
            appendLog(0, string);
        }
    }

    /**
     * Formats a half-open range; e.g. 5 and 5 give "Random range is empty: [5, 5).".
     */
    public static final String emptyRangeMessage(Number from, Number until) {
        return "Random range is empty: [" + from + ", " + until + ").";
    }

    //多线程
    public static final void checkParallelism(int parallelism) {
        // Zero and negative levels are rejected; 1 is the smallest accepted value.
        if (parallelism < 1) {
            String message = "Expected positive parallelism level, but got " + parallelism;
            throw new IllegalArgumentException(message.toString());
        }
    }

    /**
     * Returns normally when the context has no Job or its Job is active. Otherwise it throws the
     * Job's cancellation exception, which covers both cancelled and completed jobs, since neither
     * is active.
     */
    public static final void ensureActive(
            CoroutineContext context
    ) {
        Job job = (Job) context.get(Job.Key);
        if (job != null && !job.isActive())
            throw job.getCancellationException();
    }

    /**
     * Returns the context's Job, or throws IllegalStateException with the context's text when
     * there is none. Unlike ensureActive, it does not check whether the Job is active.
     */
    public static final Job requireJob(
            CoroutineContext context
    ) {
        Job job = (Job) context.get(Job.Key);
        if (job == null) {
            throw new IllegalStateException(("Current context doesn't contain Job in it: " + context).toString());
        }
        return job;
    }

    /**
     * Offers the exception to each handler in CoroutineExceptionHandlers.handlers in turn, and a
     * handler that throws ExceptionSuccessfullyProcessed ends the method at once. If none does, a
     * DiagnosticCoroutineContextException for the context is attached as suppressed, and the
     * exception goes to the current thread's uncaught-exception handler.
     */
    public static final void handleUncaughtException(
            CoroutineContext context,
            Throwable exception
    ) {
        Iterator iterator = ((Collection<CoroutineExceptionHandler>) CoroutineExceptionHandlers.handlers).iterator();

        while (iterator.hasNext()) {
            CoroutineExceptionHandler handler = (CoroutineExceptionHandler) iterator.next();

            try {
                // lets the checked exception be caught below
                if (false) {
                    throw (ExceptionSuccessfullyProcessed) null;
                }
                handler.handleException(context, exception);
            } catch (ExceptionSuccessfullyProcessed processed) {
                return;
            } catch (Throwable handlerException) {
                Throwable reported;
                // A handler that throws something other than the original is reported as a
                // wrapping RuntimeException with the original suppressed, while a rethrown
                // original is reported as is. Either way, the loop moves on to the next handler.
                if (exception != handlerException) {
                    reported = new RuntimeException("Exception while trying to handle coroutine exception", handlerException);
                    ExceptionUtils.addSuppressed(reported, exception);
                } else {
                    reported = exception;
                }

                Thread currentThread = Thread.currentThread();
                Thread.UncaughtExceptionHandler uncaughtHandler = currentThread.getUncaughtExceptionHandler();
                // Thread.getUncaughtExceptionHandler falls back to the thread's ThreadGroup when
                // no handler is set on the thread.
                uncaughtHandler.uncaughtException(currentThread, reported);
            }
        }

        try {
            // Failures while attaching the suppressed exception are ignored, so the report below
            // still happens.
            ExceptionUtils.addSuppressed(exception, (Throwable) (new DiagnosticCoroutineContextException(context)));
        } catch (Throwable ignored) {
        }
        Thread currentThread2 = Thread.currentThread();
        currentThread2.getUncaughtExceptionHandler().uncaughtException(currentThread2, exception);

    }

    /**
     * Negative values give NEG_INFINITE; zero and positive values give INFINITE.
     */
    public static final long infiniteOf(long value) {
        return value < 0L ? Duration.NEG_INFINITE : Duration.INFINITE;
    }

    /**
     * A FailureResult becomes a failed Result carrying its cause; anything else, including null,
     * becomes a successful Result holding the state itself.
     */
    public static final Object wrapResult(Object state) {
        Object result;
        if ((state instanceof FailureResult)) {
            result = Result.constructor_impl(kotlin.ResultKt.createFailure(((FailureResult) state).cause));
        } else {
            result = Result.constructor_impl(state);
        }

        return result;
    }

    /**
     * Adds a Duration to a saturated count in the given unit, where Long.MAX_VALUE and
     * Long.MIN_VALUE act as infinities, and the result saturates instead of wrapping. A duration
     * too large for the unit is split in half and added in two recursive steps.
     */
    public static final long plusDuration(long value, long duration, DurationUnit unit) {
        long durationInWhole = Duration.toLong(duration, unit);
        // ((x - 1) | 1) equals Long.MAX_VALUE only for x = Long.MAX_VALUE and for x =
        // Long.MIN_VALUE, whose x - 1 wraps to Long.MAX_VALUE; for Long.MAX_VALUE - 1 it gives
        // Long.MAX_VALUE - 2. An infinite value absorbs any finite duration.
        if (((value - 1L) | 1L) == Long.MAX_VALUE) {
            // A negative XOR means opposite signs, e.g. a value of Long.MAX_VALUE with a negative
            // infinite duration.
            if (Duration.isInfinite(duration) && (value ^ durationInWhole) < 0L)
                throw new IllegalArgumentException("Summing infinities of different signs");
            return value;
        }
        if (((durationInWhole - 1L) | 1L) == Long.MAX_VALUE) {
            // the duration does not fit into the unit: add it in two halves
            long negativeInfinite = Duration.NEG_INFINITE;
            long infinite = Duration.INFINITE;
            long half = 0L;
            // the lowest bit selects nanosecond (0) or millisecond (1) storage
            int unitBit = (int) duration & 1;
            // In nanosecond storage the raw count is duration >> 1, and halving it stays in
            // nanoseconds.
            if (unitBit == 0) {
                half = DurationFactory.ofNanos((duration >> 1) / 2);
            } else if (Duration.isInfinite(duration)) {
                int sign = Integer.signum(2);
                if (Duration.isInfinite(duration)) {
                    if (sign == 0) {
                        throw new IllegalArgumentException("Multiplying infinite duration by zero yields an undefined result.");
                    }
                    half = sign > 0 ? duration : Duration.negate(duration);
                } else if (sign != 0) {
                    long rawValue = duration >> 1;
                    long factor = sign;
                    long product = rawValue * factor;
                    if (unitBit == 0) {
                        if (-2147483647L <= rawValue && rawValue < 2147483648L) {
                            half = DurationFactory.ofNanos(product);
                        } else if (product / factor == rawValue) {
                            half = -4611686018426999999L <= product && product < 4611686018427000000L
                                    ? DurationFactory.ofNanos(product)
                                    : DurationFactory.ofMillis(product / 1000000);
                        } else {
                            long nanosPerMilli = 1000000;
                            long millis = rawValue / nanosPerMilli;
                            long millisProduct = millis * factor;
                            long total = (rawValue - millis * nanosPerMilli) * factor / nanosPerMilli + millisProduct;
                            if (millisProduct / factor == millis && (total ^ millisProduct) >= 0L) {
                                half = DurationFactory.ofMillis(CollectionsJVM.coerceIn(total,
                                        new LongRange(-4611686018427387903L, 4611686018427387903L)));
                            } else if (Integer.signum(sign) * Long.signum(rawValue) <= 0) {
                                half = negativeInfinite;
                            } else {
                                half = infinite;
                            }
                        }
                    } else if (product / factor == rawValue) {
                        half = DurationFactory.ofMillis(CollectionsJVM.coerceIn(product,
                                new LongRange(-4611686018427387903L, 4611686018427387903L)));
                    } else if (Integer.signum(sign) * Long.signum(rawValue) <= 0) {
                        half = negativeInfinite;
                    } else {
                        half = infinite;
                    }
                }
            } else {
                // For finite millisecond storage the half is built in nanoseconds when it fits, so
                // an odd count keeps its half millisecond; e.g. rawValue 5 gives quotient 2 and
                // 2,000,000 + 1 * 1,000,000 / 2 = 2,500,000 ns.
                long rawValue = duration >> 1;
                long divisor = 2;
                long quotient = rawValue / divisor;
                // The bound keeps quotient * 1,000,000 near 4.6e18 at most, inside the long range.
                // Larger quotients stay in milliseconds, and the odd remainder then stays in
                // duration minus half.
                if (-4611686018426L <= quotient && quotient < 4611686018427L) {
                    long nanosPerMilli = 1000000;
                    half = DurationFactory.ofNanos(quotient * nanosPerMilli + (rawValue - quotient * divisor) * nanosPerMilli / divisor);
                } else {
                    half = DurationFactory.ofMillis(quotient);
                }
            }
            long halfInWhole = Duration.toLong(half, unit);
            // If the half still saturates in the unit, the sum is infinite anyway, and the
            // saturated half is returned. Otherwise value + half is computed first, and duration -
            // half is added to that.
            if (((halfInWhole - 1L) | 1L) != Long.MAX_VALUE) {
                return plusDuration(plusDuration(value, half, unit), Duration.minus(duration, half), unit);
            }
            return halfInWhole;
        }
        long sum = value + durationInWhole;
        // Overflow happened exactly when the sum's sign differs from both operands' signs. E.g.
        // Long.MAX_VALUE - 1 plus 5 wraps negative, so Long.MAX_VALUE is returned.
        if (((durationInWhole ^ sum) & (value ^ sum)) < 0L) {
            return value < 0L ? Long.MIN_VALUE : Long.MAX_VALUE;
        }
        return sum;
    }

    /**
     * Subtracts two saturated counts in the given unit and returns the difference as a Duration.
     * Infinities are checked first: equal infinities give 0, an infinite other gives the opposite
     * infinity, and an infinite value gives its own infinity.
     */
    public static final long minusDuration(long value, long other, DurationUnit unit) {
        if (((other - 1L) | 1L) == Long.MAX_VALUE) {
            if (value == other) {
                return 0L;
            }
            return Duration.negate(infiniteOf(other));
        } else if (((value - 1L) | 1L) == Long.MAX_VALUE) {
            return infiniteOf(value);
        } else {
            long diff = value - other;
            long result;
            // True when value - other overflowed: the difference's sign differs from value's but
            // matches other's.
            if (((diff ^ value) & ~(diff ^ other)) < 0L) {
                DurationUnit millisUnit = DurationUnit.MILLISECONDS;
                // For units finer than milliseconds, the overflowed difference is rebuilt as whole
                // milliseconds plus a remainder in the unit, and neither part overflows.
                if (unit.compareTo(millisUnit) < 0) {
                    long unitsPerMilli = DurationUnits.convert(1L, millisUnit, unit);
                    long millisDiff = value / unitsPerMilli - other / unitsPerMilli;
                    long remainderDiff = value % unitsPerMilli - other % unitsPerMilli;
                    result = Duration.plus(DurationFactory.of(millisDiff, millisUnit), DurationFactory.of(remainderDiff, unit));
                } else {
                    // For milliseconds and coarser units the result saturates. The wrapped diff
                    // has the wrong sign, so the negated infinity of its sign is the correct one;
                    // e.g. a large positive value minus a large negative other wraps negative and
                    // yields INFINITE.
                    result = Duration.negate(infiniteOf(diff));
                }
            } else {
                result = DurationFactory.of(diff, unit);
            }
            return result;
        }
    }

    /**
     * Resumes the intercepted continuation with Unit. If that throws, completion receives the
     * exception as a failed Result, and the exception is then rethrown to the caller.
     */
    public static final void resumeCoroutine(Continuation continuation, Continuation completion) {
        try {
            Continuation it = CoroutineIntrinsicsBase.intercepted(continuation);
            ContinuationResumer.resume(null, Result.constructor_impl(UnitType.INSTANCE), it);
        } catch (Throwable e) {
            completion.resumeWith(Result.constructor_impl(kotlin.ResultKt.createFailure(e)));
            throw e;
        }
    }

    /**
     * Uses the same start-and-report sequence as resumeCoroutine, but first builds the coroutine
     * from block and receiver, with completion as its final continuation.
     */
    public static void startCoroutine(Function2 block, Object receiver, Continuation completion) {
        try {
            Continuation it = CoroutineIntrinsicsBase.intercepted(CoroutineIntrinsicsBase.createUnintercepted(block, receiver, completion));
            ContinuationResumer.resume(null, Result.constructor_impl(UnitType.INSTANCE), it);
        } catch (Throwable e) {
            completion.resumeWith(Result.constructor_impl(kotlin.ResultKt.createFailure(e)));
            throw e;
        }
    }


    /**
     * Reads a long from the system property name. A missing or unreadable property gives
     * defaultValue with no range check. A present property must be a signed decimal within [min,
     * max], or IllegalStateException is thrown; e.g. "+42" gives 42, while "", "-", "4x" and " 4"
     * are unrecognized.
     */
    public static final long getSystemLongProperty(long defaultValue, long min, long max, String name) {
        int availableProcessors = DispatcherConfig.availableProcessors;
        String property = null;
        try {
            // A SecurityException is treated as an absent property.
            property = System.getProperty(name);
        } catch (SecurityException ignored) {
        }

        long value = defaultValue;
        if (property != null) {
            int length = property.length();
            Long parsed = null;
            if (length != 0) {
                int index = 0;
                boolean negative = false;
                boolean valid = true;
                char firstChar = property.charAt(0);
                long limit = -Long.MAX_VALUE;
                if (firstChar < '0') {
                    if (length == 1) {
                        valid = false;
                    } else if (firstChar == '+') {
                        index = 1;
                    } else if (firstChar == '-') {
                        // A leading '-' lowers the limit by one, so "-9223372036854775808" parses
                        // while the same digits with '+' do not.
                        limit = Long.MIN_VALUE;
                        negative = true;
                        index = 1;
                    } else {
                        valid = false;
                    }
                }
                if (valid) {
                    // digits are accumulated as a negative number so that Long.MIN_VALUE fits
                    long accumulated = 0L;
                    // This acts as a first threshold. When accumulated first falls below it, the
                    // threshold is replaced by limit / 10 and checked again, and falling below
                    // that ends the parse.
                    long limitBeforeMultiply = -256204778801521550L;
                    while (true) {
                        if (index >= length) {
                            // The digits were subtracted, so the sign is flipped back for a
                            // non-negative result; e.g. "42" accumulates -4, then -42, and returns
                            // 42.
                            parsed = negative ? accumulated : -accumulated;
                            break;
                        }
                        int digit = Character.digit(property.charAt(index), 10);
                        // Any non-digit character stops the loop with parsed still null, which is
                        // reported as unrecognized below.
                        if (digit < 0) {
                            break;
                        }
                        if (accumulated < limitBeforeMultiply) {
                            if (limitBeforeMultiply != -256204778801521550L) {
                                break;
                            }
                            limitBeforeMultiply = limit / 10;
                            if (accumulated < limitBeforeMultiply) {
                                break;
                            }
                        }
                        long multiplied = accumulated * 10;
                        // Subtracting this digit would pass limit, so the number does not fit in a
                        // long.
                        if (multiplied < limit + digit) {
                            break;
                        }
                        accumulated = multiplied - digit;
                        index++;
                    }
                }
            }
            if (parsed == null) {
                throw new IllegalStateException(("System property '" + name + "' has unrecognized value '" + property + "'").toString());
            }
            value = parsed;
            // Only a parsed property is range-checked, never defaultValue.
            if (min > value || value > max) {
                throw new IllegalStateException(("System property '" + name + "' should be in range " + min + ".." + max + ", but is '" + value + "'").toString());
            }
        }
        return value;
    }

    /**
     * Narrows getSystemLongProperty to int. Mask bit value 4 forces the minimum to 1, and bit
     * value 8 forces the maximum to Integer.MAX_VALUE; e.g. mask 12 accepts 1..Integer.MAX_VALUE
     * whatever min and max say. Since defaultValue and both bounds fit in an int, the cast keeps
     * the value.
     */
    public static int getSystemIntProperty(String name, int defaultValue, int min, int max, int mask) {
        long minValue = (mask & 4) != 0 ? 1 : min;
        long maxValue = (mask & 8) != 0 ? Integer.MAX_VALUE : max;

        return (int) getSystemLongProperty(defaultValue, minValue, maxValue, name);
    }
}
