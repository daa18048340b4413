/* Stand-in for the protector runtime's native part (see APKVISION0.java): binds a native method
 * either to a static Java method of the engine stand-in (the receiver first for instance methods)
 * or to one returning the default value of its type. Built by the pom with the machine's cc;
 * x86_64 and aarch64 Linux, where the first six integer/pointer arguments travel in registers:
 * a forwarded method takes at most four arguments, none of them float or double. */
#include <jni.h>
#include <stdint.h>

#define MAX_SLOTS 48
#define MAX_ARGS 4

typedef struct {
    jclass engine;
    jmethodID method;
    int isStatic;
    char ret;
    char params[MAX_ARGS + 1];
} Slot;

static Slot slots[MAX_SLOTS];
static int used = 0;

static jlong forward(JNIEnv *env, int n, jobject self, jlong a0, jlong a1, jlong a2, jlong a3) {
    Slot *s = &slots[n];
    jlong in[MAX_ARGS] = { a0, a1, a2, a3 };
    jvalue args[MAX_ARGS + 1];
    int k = 0;
    if (!s->isStatic) {
        args[k++].l = self;
    }
    for (int i = 0; s->params[i]; i++, k++) {
        switch (s->params[i]) {
        case 'Z': args[k].z = (jboolean) in[i]; break;
        case 'B': args[k].b = (jbyte) in[i]; break;
        case 'C': args[k].c = (jchar) in[i]; break;
        case 'S': args[k].s = (jshort) in[i]; break;
        case 'I': args[k].i = (jint) in[i]; break;
        case 'J': args[k].j = in[i]; break;
        default: args[k].l = (jobject) (intptr_t) in[i]; break;
        }
    }
    switch (s->ret) {
    case 'V': (*env)->CallStaticVoidMethodA(env, s->engine, s->method, args); return 0;
    case 'Z': return (*env)->CallStaticBooleanMethodA(env, s->engine, s->method, args);
    case 'B': return (*env)->CallStaticByteMethodA(env, s->engine, s->method, args);
    case 'C': return (*env)->CallStaticCharMethodA(env, s->engine, s->method, args);
    case 'S': return (*env)->CallStaticShortMethodA(env, s->engine, s->method, args);
    case 'I': return (*env)->CallStaticIntMethodA(env, s->engine, s->method, args);
    case 'J': return (*env)->CallStaticLongMethodA(env, s->engine, s->method, args);
    default: return (jlong) (intptr_t) (*env)->CallStaticObjectMethodA(env, s->engine, s->method, args);
    }
}

#define SLOT(n) static jlong slot##n(JNIEnv *e, jobject o, jlong a, jlong b, jlong c, jlong d) \
    { return forward(e, n, o, a, b, c, d); }
#define SLOTS8(n) SLOT(n##0) SLOT(n##1) SLOT(n##2) SLOT(n##3) SLOT(n##4) SLOT(n##5) SLOT(n##6) SLOT(n##7)
SLOT(0) SLOT(1) SLOT(2) SLOT(3) SLOT(4) SLOT(5) SLOT(6) SLOT(7) SLOT(8) SLOT(9)
SLOTS8(1) SLOT(18) SLOT(19) SLOTS8(2) SLOT(28) SLOT(29) SLOTS8(3) SLOT(38) SLOT(39) SLOTS8(4)
#define FN8(n) slot##n##0, slot##n##1, slot##n##2, slot##n##3, slot##n##4, slot##n##5, slot##n##6, slot##n##7
static void *const functions[MAX_SLOTS] = { slot0, slot1, slot2, slot3, slot4, slot5, slot6, slot7, slot8, slot9,
    FN8(1), slot18, slot19, FN8(2), slot28, slot29, FN8(3), slot38, slot39, FN8(4) };

static jlong default_value(void) { return 0; }
static jdouble default_floating(void) { return 0; }

/* The type letters of a descriptor's parameters ('L' for any reference), or -1 past MAX_ARGS or on
 * a float or double. */
static int parse(const char *sig, char *params, char *ret) {
    int n = 0;
    const char *p = sig + 1;
    while (*p != ')') {
        char c = *p;
        while (*p == '[') p++;
        if (*p == 'L') while (*p != ';') p++;
        p++;
        if (c == '[') c = 'L';
        if (n == MAX_ARGS || c == 'F' || c == 'D') return -1;
        params[n++] = c;
    }
    params[n] = 0;
    *ret = p[1];
    return n;
}

JNIEXPORT jint JNICALL Java_welbelor_APKVISION0_bind(JNIEnv *env, jclass self, jclass target, jstring name,
        jstring signature, jboolean isStatic, jclass engine, jstring engineSignature) {
    const char *cname = (*env)->GetStringUTFChars(env, name, NULL);
    const char *csig = (*env)->GetStringUTFChars(env, signature, NULL);
    JNINativeMethod method = { (char *) cname, (char *) csig, NULL };
    Slot *s = &slots[used];
    if (engine == NULL) {
        const char *p = csig;
        while (*p != ')') p++;
        method.fnPtr = (p[1] == 'F' || p[1] == 'D') ? (void *) default_floating : (void *) default_value;
    } else if (used < MAX_SLOTS && parse(csig, s->params, &s->ret) >= 0) {
        const char *esig = (*env)->GetStringUTFChars(env, engineSignature, NULL);
        s->method = (*env)->GetStaticMethodID(env, engine, cname, esig);
        (*env)->ReleaseStringUTFChars(env, engineSignature, esig);
        if (s->method != NULL) {
            s->engine = (*env)->NewGlobalRef(env, engine);
            s->isStatic = isStatic;
            method.fnPtr = functions[used++];
        }
    }
    jint status = method.fnPtr != NULL ? (*env)->RegisterNatives(env, target, &method, 1) : -1;
    (*env)->ReleaseStringUTFChars(env, name, cname);
    (*env)->ReleaseStringUTFChars(env, signature, csig);
    return status;
}
