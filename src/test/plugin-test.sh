#!/bin/sh
# Runs each job through the plugin as the stand-in proxy loads it from its jar.
cd "$(dirname "$0")/../.."
rm -rf target/server && mkdir -p target
passed=0 failed=0
check() {
    if grep -qF -- "$2" "$3"; then passed=$((passed + 1)); else failed=$((failed + 1)); echo "FAILED: $1"; fi
}
printf 'bbroadcast Hello &aeveryone\nbbc\n' | sh stubs/bungeecord > target/first.txt
config=target/server/plugins/BungeeBroadcast/config.yml
check "first start writes the config" "prefix: '&3[BungeeBroadcast] &6'" $config
check "bbroadcast sends the message after the prefix" "§3[BungeeBroadcast] §6Hello §aeveryone" target/first.txt
check "bbc alone asks for a message" "§3[BungeeBroadcast] §6Please enter a message." target/first.txt
sed -i 's/&3\[BungeeBroadcast\] &6/\&cNews /' $config
printf 'bbc Hi\n' | sh stubs/bungeecord > target/second.txt
check "a later start reads the prefix from the config" "§cNews Hi" target/second.txt
echo "$passed passed, $failed failed"
[ $failed -eq 0 ]
