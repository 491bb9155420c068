#!/usr/bin/env python3
"""Rewrites the README's list of first-commit files left out of the build (between the
`left-out:begin` and `left-out:end` markers), each with why: the first compile error in the file
itself, or the left-out class it waits on. Run from the root after `.ci/not-built.py` (its Kotlin classes and log)."""
import os, re, subprocess

ROOT = os.path.abspath(os.path.join(os.path.dirname(__file__), '..'))
AA = os.path.expanduser('~/.m2/repository/org/robolectric/android-all/15-robolectric-14663667-2/'
                        'android-all-15-robolectric-14663667-2.jar')
MAIN = 'src/main/java/'


def main():
    pom = open(os.path.join(ROOT, 'pom.xml')).read()
    block = lambda tag: re.findall(r'<exclude>(.*?)</exclude>',
                                   re.search(tag + r':begin -->(.*?)<!-- ' + tag + ':end', pom, re.S).group(1))
    left = block('not-built')
    out_names = {os.path.basename(f).split('.')[0] for f in left + block('waiting')}
    srcs = [os.path.join(d, f) for r in ('src/main/java', 'stubs', 'target/generated-sources/r')
            for d, _, fs in os.walk(os.path.join(ROOT, r)) for f in fs if f.endswith('.java')]
    lst = os.path.join(ROOT, 'target/left-out-sources.txt')
    open(lst, 'w').write('\n'.join(srcs))
    out = os.path.join(ROOT, 'target/left-out-classes')
    subprocess.run(['rm', '-rf', out])
    os.makedirs(out)
    stdlib = os.path.expanduser('~/.m2/repository/org/jetbrains/kotlin/kotlin-stdlib/2.4.21/kotlin-stdlib-2.4.21.jar')
    kotlin_out = os.path.join(ROOT, 'target/not-built-kotlin')
    log = subprocess.run(['javac', '-d', out, '-cp', ':'.join((AA, stdlib, kotlin_out)), '-sourcepath', '/nonexistent', '-proc:none', '-nowarn',
                          '-encoding', 'UTF-8', '-Xmaxerrs', '1000000', '@' + lst],
                         capture_output=True, text=True, cwd=ROOT).stderr
    first = {}
    for m in re.finditer(r'^' + MAIN + r'(\S+?):\d+: error: (.*)\n(?:.*\n){0,2}?(?:\s*symbol:\s+(.*)\n)?', log, re.M):
        first.setdefault(m.group(1), m.group(2) + (' ' + m.group(3) if m.group(3) else ''))
    # The Kotlin errors that .ci/not-built.py logged.
    kotlin_log = open(os.path.join(ROOT, 'target/not-built-kotlin.log')).read()
    for m in re.finditer(r'^(?:' + re.escape(ROOT) + '/)?' + MAIN + r'(\S+?\.kt):\d+:\d+: error: (.*)', kotlin_log, re.M):
        first.setdefault(m.group(1), m.group(2))
    lines = []
    for f in left:
        if f in first:
            why = first[f]
        else:
            text = re.sub(r'//[^\n]*|/\*.*?\*/', '', open(os.path.join(ROOT, MAIN, f), errors='ignore').read(), flags=re.S)
            own = os.path.basename(f).split('.')[0]
            waits = sorted(n for n in set(re.findall(r'\b[A-Z]\w*\b', text)) & out_names if n != own)
            why = ('waits on ' + ', '.join(waits[:3])) if waits else 'javac reports its errors only once the left-out files compiled with it compile'
        lines.append('- `%s`: %s' % (f, why.replace('`', "'")))
    readme_path = os.path.join(ROOT, 'README.md')
    readme = open(readme_path).read()
    readme = re.sub(r'(<!-- left-out:begin -->\n).*?(<!-- left-out:end -->)',
                    lambda m: m.group(1) + '\n'.join(lines) + '\n' + m.group(2), readme, flags=re.S)
    open(readme_path, 'w').write(readme)
    print('left out', len(lines))


if __name__ == '__main__':
    main()
